package cn.hzw.doodledemo.draw;

import ad.h_2;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import c6.b_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import le.k_2;

import ne.r_2;

import oe.n0_2;
import oe.s0_2;
import oe.t_2;

import uc.a2_2;
import uc.f1_2;
import uc.f2_2;
import uc.k0_2;
import uc.n2_2;
import uc.q0_2;
import uc.u_2;
import uc.v_2;
import uc.w0_2;
import uc.w1_2;
import uc.z0_2;

import xd.a0_2;
import xd.f0_2;
import xd.l_2;
import xd.p_2;

import zg.d0_2;
import zg.o_2;

/**
 * Plays a drawing video one step at a time. stepTimes holds positions between steps. Back from
 * step n seeks to stepTimes[n - 2]; for example, from step 3 it seeks to stepTimes[1] and the next
 * play shows "Step 3" from there.
 */
public class DrawActivity extends AppCompatActivity {
    public Uri drawUri;
    public n2_2 player;
    public PlayerView playerView;
    public Button playButton;
    /**
     * 0 means nothing has been played yet. Labels count steps from 1.
     */
    public int currentStep; // 当前显示的步骤
    public long seekPosition = 0L; // 初始化 seekPosition
    public int[] stepTimes;
    public Handler handler;
    public Runnable pendingStepRunnable;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_slide_from_left, R.anim.activity_slide_to_right);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_slide_from_right, R.anim.activity_slide_to_left);
        setContentView(R.layout.activity_draw);

        // 接收媒体 URI 和步骤时间
        drawUri = Uri.parse(getIntent().getStringExtra("DRAWURI"));

        // Defaults to -1 when the extra is missing. StepClickListener then never advances (0 <= -1
        // is false) and shows "Start Coloring" at once.
        int steps = getIntent().getIntExtra("DRAWSTEPS", -1);

        // Back navigation indexes this array at currentStep - 2, so it must cover every step the
        // user can return from.
        stepTimes = getIntent().getIntArrayExtra("DRAWTIMES");

        // 初始化 UI 组件
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        playerView = findViewById(R.id.playerView);
        playButton = findViewById(R.id.btnPlay);
        Button backButton = findViewById(R.id.btnBack);

        Uri mediaUri = drawUri;

        // 创建 ExoPlayer 实例
        v_2 playerBuilder = new v_2(this);
        k_2 trackSelector = new k_2(this);
        // The builder may be used only once. The checks fail if it was already built, and the flag
        // is set before the player takes it.
        boolean alreadyBuilt = playerBuilder.t;
        oe.a_2.d(!alreadyBuilt);
        playerBuilder.e = new u_2(trackSelector);
        oe.a_2.d(!playerBuilder.t);
        playerBuilder.t = true;
        player = new n2_2(playerBuilder);
        playerView.setPlayer(player);

        int sdkInt = s0_2.a;
        // 生成 User-Agent
        String versionName = "?";
        try {
            String packageName = getPackageName();
            // If the package lookup fails, versionName stays "?" and still appears in the user
            // agent.
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到版本名时沿用 "?"
        }
        // Format: "ExoPlayer/<versionName> (Linux;Android <release>) ExoPlayerLib/2.19.1".
        String userAgent = "ExoPlayer" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/2.19.1";

        // 创建数据源和媒体源工厂的组成部分
        b_2 transferListener = new b_2(this);
        r_2 dataSourceFactory = new r_2(this, userAgent, transferListener);
        h_2 extractorsFactory = new h_2();
        x7.r_2 extractorFactory = new x7.r_2(extractorsFactory);
        zc.e_2 sessionProvider = new zc.e_2();
        ne.v_2 loadErrorPolicy = new ne.v_2();

        // 创建媒体项
        z0_2 defaultItem = z0_2.g;
        z0_2.c_2.a_2 propertiesBuilder = new z0_2.c_2.a_2();
        z0_2.g_2 localConfig = null;
        z0_2.e_2.a_2 optionalConfigBuilder = new z0_2.e_2.a_2((z0_2.a) null);
        List<wd.a_2> emptyKeys = Collections.emptyList();
        o_2 emptyItems = d0_2.e;
        z0_2.f_2.a_2 settingsBuilder = new z0_2.f_2.a_2();
        z0_2.h_2 defaultMetadata = z0_2.h_2.c;
        oe.a_2.d(optionalConfigBuilder.b == null || optionalConfigBuilder.a != null);
        // localConfig is set only when a URI exists. Otherwise requireNonNull below throws.
        if (mediaUri != null) {
            localConfig = new z0_2.g_2(mediaUri, null,
                    optionalConfigBuilder.a != null ? new z0_2.e_2(optionalConfigBuilder, null) : null, null,
                    emptyKeys, null, emptyItems, null);
        }
        z0_2.d_2 properties = propertiesBuilder.a();
        z0_2.f_2 settings = new z0_2.f_2(settingsBuilder, null);
        f1_2 metadata = f1_2.P;
        z0_2 mediaItem = new z0_2("", properties, localConfig, settings, metadata, defaultMetadata, null);
        Objects.requireNonNull(localConfig);
        z0_2.e_2 optionalConfig = localConfig.c;
        zc.o_2 sessionManager;
        // Below API 18, or without that config, the shared default from zc.o_2.a is used.
        if (optionalConfig != null && s0_2.a >= 18) {
            synchronized (sessionProvider.a) {
                // The cached value is rebuilt only when the config differs from the last one,
                // under sessionProvider.a's lock.
                if (!s0_2.a(optionalConfig, sessionProvider.b)) {
                    sessionProvider.b = optionalConfig;
                    sessionProvider.c = sessionProvider.a(optionalConfig);
                }
                sessionManager = sessionProvider.c;
                Objects.requireNonNull(sessionManager);
            }
        } else {
            sessionManager = zc.o_2.a;
        }
        a0_2 mediaSource = new a0_2(mediaItem, dataSourceFactory, extractorFactory, sessionManager, loadErrorPolicy,
                1048576, null);

        // 设置媒体源
        player.c.a();
        k0_2 playerImpl = player.b;
        playerImpl.y0();
        List<p_2> mediaSources = Collections.singletonList(mediaSource);
        playerImpl.y0();
        playerImpl.y0();
        playerImpl.j0(playerImpl.g0);
        playerImpl.getCurrentPosition();
        playerImpl.F++;
        // Existing entries are removed from the end backward so the remaining indices stay valid
        // during removal.
        if (!playerImpl.o.isEmpty()) {
            int size = playerImpl.o.size();
            for (int i = size - 1; i >= 0; i--) {
                playerImpl.o.remove(i);
            }
            playerImpl.K = playerImpl.K.b(0, size);
        }
        List<w1_2.c_2> holders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            p_2 source = mediaSources.get(i);
            boolean lazyFlag = playerImpl.p;
            w1_2.c_2 holder = new w1_2.c_2(source, lazyFlag);
            holders.add(holder);
            List<k0_2.e_2> holderInfos = playerImpl.o;
            Object uid = holder.b;
            l_2.a_2 holderTimeline = holder.a.o;
            // Inserting at i keeps holder info in the same order as mediaSources.
            holderInfos.add(i, new k0_2.e_2(uid, holderTimeline));
        }
        playerImpl.K = playerImpl.K.f(0, holders.size());
        f2_2 playlist = new f2_2(playerImpl.o, playerImpl.K);
        if (!playlist.r() && -1 >= playlist.j) {
            throw new w0_2(playlist, -1, -9223372036854775807L);
        }
        int startIndex = playlist.b(playerImpl.E);
        a2_2 playbackInfo = playerImpl.m0(playerImpl.g0, playlist,
                playerImpl.n0(playlist, startIndex, -9223372036854775807L));
        int state = playbackInfo.e;
        if (startIndex != -1 && state != 1) {
            if (!playlist.r() && startIndex < playlist.j) {
                state = 2;
            } else {
                state = 4;
            }
        }
        a2_2 newPlaybackInfo = playbackInfo.e(state);
        q0_2 internalPlayer = playerImpl.k;
        long startPosition = s0_2.L(-9223372036854775807L);
        f0_2 shuffleOrder = playerImpl.K;
        t_2 handlerWrapper = internalPlayer.h;
        q0_2.a_2 sourceListUpdate = new q0_2.a_2(holders, shuffleOrder, startIndex, startPosition, null);
        ((n0_2.b_2) ((n0_2) handlerWrapper).c(17, sourceListUpdate)).b();
        playerImpl.w0(newPlaybackInfo, 0, 1,
                !playerImpl.g0.b.a.equals(newPlaybackInfo.b.a) && !playerImpl.g0.a.r(), 4,
                playerImpl.i0(newPlaybackInfo), -1, false);

        // 准备播放器
        player.c.a();
        player.b.b();

        // 设置按钮文本
        playButton.setText("开始绘画");

        // 设置点击监听器
        playButton.setOnClickListener(new StepClickListener(this, backButton, steps));

        // 初始化 backButton 状态
        if (currentStep == 0) {
            backButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dark_gray));
            backButton.setEnabled(false);
        } else {
            backButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_black));
            backButton.setEnabled(true);
        }

        backButton.setOnClickListener(v -> {
            Log.e("TAG", "onClick: " + currentStep);

            // 检查 currentStep 是否有效
            if ( currentStep == 1) {
                seekPosition = 0;
            } else if (currentStep > 0) {
                seekPosition = stepTimes[currentStep - 2];
            }
            // 跳转到 seekPosition
            player.Z(seekPosition, 5);

            // Pauses after seeking so the rewound step waits for the play button.
            player.w(false);
            // 减少当前步骤
            currentStep--;

            // 更新 backButton 状态
            if (currentStep == 0) {
                playButton.setText("Start Draw");
                backButton.setBackground(ContextCompat.getDrawable(DrawActivity.this, R.drawable.bg_dark_gray));
                backButton.setEnabled(false);
            } else {
                // The label shows the step now reached, matching the number the next play click
                // will show again.
                playButton.setText("Step " + (currentStep));
                backButton.setBackground(ContextCompat.getDrawable(DrawActivity.this, R.drawable.bg_black));
                backButton.setEnabled(true);
            }
        });

        // 返回按钮点击事件
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            onBackPressed();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (handler != null && pendingStepRunnable != null) {
            handler.removeCallbacks(pendingStepRunnable);
        }
        player.release();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "false" + "onResume: " + drawUri);
    }
}
