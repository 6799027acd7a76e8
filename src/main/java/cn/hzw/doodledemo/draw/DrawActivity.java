/*
 * Plays a drawing video one step at a time. onCreate reads the media URI, step count and step
 * times from the Intent, builds a SimpleExoPlayer and a progressive media source by hand, installs
 * that source as the player's only playlist item and prepares it without playing. The play
 * button's StepClickListener advances currentStep and resumes playback, while the back button
 * seeks to where the current step starts, pauses and steps back. currentStep, playButton, player,
 * handler and pendingStepRunnable are public because StepClickListener reads and writes them;
 * onDestroy removes the last posted step runnable before releasing the player.
 */
package cn.hzw.doodledemo.draw;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.jyxf.miaobihuimeng.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DrawActivity extends AppCompatActivity {
    public Uri drawUri;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public Button playButton;
    /**
     * Starts at 0, meaning no step has been played. The play listener raises it by one per started
     * step and the back button lowers it; it cannot go below 0 through clicks, because back is
     * disabled at 0.
     */
    public int currentStep; // 当前显示的步骤
    /**
     * Position in milliseconds that the back button seeks to. It is recomputed on each back click
     * whose currentStep is positive.
     */
    public long seekPosition = 0L; // 初始化 seekPosition
    /**
     * Read only by the back button, at index currentStep - 2, so entry i is the position where
     * step i + 2 starts; step 1 starts at 0 and needs no entry.
     */
    public int[] stepTimes;
    /**
     * Both handler and pendingStepRunnable are replaced by StepClickListener on every started step
     * and kept here so onDestroy can remove the last posted runnable.
     */
    public Handler handler;
    public Runnable pendingStepRunnable;

    @Override
    public void onBackPressed() {
        // overridePendingTransition comes after finish() so the slide-out pair replaces the
        // default exit animation. The toolbar back icon runs this same method.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_slide_from_left, R.anim.activity_slide_to_right);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so the slide-in pair applies when this activity
        // enters.
        overridePendingTransition(R.anim.activity_slide_from_right, R.anim.activity_slide_to_left);
        setContentView(R.layout.activity_draw);

        // 接收媒体 URI 和步骤时间
        drawUri = Uri.parse(getIntent().getStringExtra("DRAWURI"));

        // Defaults to -1 when DRAWSTEPS is absent. StepClickListener then finds currentStep 0
        // greater than -1, starts no step, and relabels the button Start Coloring on the first
        // press.
        int steps = getIntent().getIntExtra("DRAWSTEPS", -1);

        // Null when DRAWTIMES is absent; only the back button indexes it.
        stepTimes = getIntent().getIntArrayExtra("DRAWTIMES");

        // 初始化 UI 组件
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        playerView = findViewById(R.id.playerView);
        playButton = findViewById(R.id.btnPlay);
        Button backButton = findViewById(R.id.btnBack);

        Uri mediaUri = drawUri;

        // 创建 ExoPlayer 实例
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        boolean alreadyBuilt = playerBuilder.buildCalled;
        // checkState throws IllegalStateException if this builder was already used, which a
        // freshly created builder never is.
        Assertions.checkState(!alreadyBuilt);
        playerBuilder.trackSelectorSupplier = () -> trackSelector;
        Assertions.checkState(!playerBuilder.buildCalled);
        // Setting buildCalled makes any later reuse of this builder fail the same check.
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        playerView.setPlayer(player);

        // 生成 User-Agent
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到版本名时沿用 "?"
        }
        // versionName stays "?" when the package lookup fails. Example: version 1.0 on Android 13
        // yields ExoPlayer/1.0 (Linux;Android 13) ExoPlayerLib/2.19.1.
        String userAgent = "ExoPlayer" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/2.19.1";

        // 创建数据源和媒体源工厂的组成部分
        DefaultBandwidthMeter transferListener = new DefaultBandwidthMeter(this);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, transferListener);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        BundledExtractorsAdapter extractorFactory = new BundledExtractorsAdapter(extractorsFactory);
        DefaultDrmSessionManagerProvider sessionProvider = new DefaultDrmSessionManagerProvider();
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();

        // 创建媒体项
        MediaItem.ClippingConfiguration.Builder propertiesBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.LocalConfiguration localConfig = null;
        MediaItem.DrmConfiguration.Builder optionalConfigBuilder = new MediaItem.DrmConfiguration.Builder();
        List<StreamKey> emptyKeys = Collections.emptyList();
        ImmutableList<MediaItem.SubtitleConfiguration> emptyItems = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder settingsBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata defaultMetadata = MediaItem.RequestMetadata.EMPTY;
        // Holds for the fresh DRM builder, whose license URI is unset; a license URI without a
        // scheme would throw here.
        Assertions.checkState(optionalConfigBuilder.licenseUri == null || optionalConfigBuilder.scheme != null);
        if (mediaUri != null) {
            // Only the URI is set. With the DRM builder's scheme null, no DrmConfiguration is
            // attached, and there are no stream keys or subtitles.
            localConfig = new MediaItem.LocalConfiguration(mediaUri, null,
                    optionalConfigBuilder.scheme != null ? new MediaItem.DrmConfiguration(optionalConfigBuilder) : null, null,
                    emptyKeys, null, emptyItems, null);
        }
        MediaItem.ClippingProperties properties = propertiesBuilder.buildClippingProperties();
        MediaItem.LiveConfiguration settings = new MediaItem.LiveConfiguration(settingsBuilder);
        MediaMetadata metadata = MediaMetadata.EMPTY;
        MediaItem mediaItem = new MediaItem("", properties, localConfig, settings, metadata, defaultMetadata);
        // localConfig is null only when mediaUri is null, so a media item without a URI stops here
        // with NullPointerException.
        Objects.requireNonNull(localConfig);
        MediaItem.DrmConfiguration optionalConfig = localConfig.drmConfiguration;
        DrmSessionManager sessionManager;
        // Below API 18, or without that config, the shared DrmSessionManager.DRM_UNSUPPORTED is used.
        if (optionalConfig != null && Util.SDK_INT >= 18) {
            synchronized (sessionProvider.lock) {
                // The cached value is rebuilt only when the config differs from the last one,
                // under sessionProvider.lock.
                if (!Util.areEqual(optionalConfig, sessionProvider.drmConfiguration)) {
                    sessionProvider.drmConfiguration = optionalConfig;
                    sessionProvider.manager = sessionProvider.createManager(optionalConfig);
                }
                sessionManager = sessionProvider.manager;
                Objects.requireNonNull(sessionManager);
            }
        } else {
            // Because localConfig above never carries a DrmConfiguration, optionalConfig is null
            // and this is the branch taken.
            sessionManager = DrmSessionManager.DRM_UNSUPPORTED;
        }
        // 1048576 bytes (1 MiB) is how much is loaded between checks on whether loading should
        // continue.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory,
                sessionManager, loadErrorPolicy, 1048576);

        // 设置媒体源
        player.constructorFinished.blockUninterruptible();
        ExoPlayerImpl playerImpl = player.player;
        playerImpl.verifyApplicationThread();
        List<MediaSource> mediaSources = Collections.singletonList(mediaSource);
        playerImpl.verifyApplicationThread();
        playerImpl.verifyApplicationThread();
        playerImpl.getCurrentWindowIndexInternal(playerImpl.playbackInfo);
        playerImpl.getCurrentPosition();
        // Counts one more operation whose acknowledgement from the internal playback thread is
        // still pending.
        playerImpl.pendingOperationAcks++;
        // Clears any previous playlist: snapshots are removed from the end down to index 0, and
        // the same range is removed from the shuffle order, so both keep equal length. On a new
        // player the list is empty and this is skipped.
        if (!playerImpl.mediaSourceHolderSnapshots.isEmpty()) {
            int size = playerImpl.mediaSourceHolderSnapshots.size();
            for (int i = size - 1; i >= 0; i--) {
                playerImpl.mediaSourceHolderSnapshots.remove(i);
            }
            playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndRemove(0, size);
        }
        List<MediaSourceList.MediaSourceHolder> holders = new ArrayList<>();
        // Each source gets a holder with its own uid. A snapshot of that uid and the holder's
        // masking timeline goes in at the same index, so snapshots line up with holders. Here
        // there is exactly one source, at index 0.
        for (int i = 0; i < mediaSources.size(); i++) {
            MediaSource source = mediaSources.get(i);
            boolean lazyFlag = playerImpl.useLazyPreparation;
            MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder(source, lazyFlag);
            holders.add(holder);
            List<ExoPlayerImpl.MediaSourceHolderSnapshot> holderInfos = playerImpl.mediaSourceHolderSnapshots;
            Object uid = holder.uid;
            MaskingMediaSource.MaskingTimeline holderTimeline = holder.mediaSource.timeline;
            holderInfos.add(i, new ExoPlayerImpl.MediaSourceHolderSnapshot(uid, holderTimeline));
        }
        // Inserts holders.size() entries at index 0, matching the one snapshot just added.
        playerImpl.shuffleOrder = playerImpl.shuffleOrder.cloneAndInsert(0, holders.size());
        PlaylistTimeline playlist = new PlaylistTimeline(playerImpl.mediaSourceHolderSnapshots, playerImpl.shuffleOrder);
        if (!playlist.isEmpty() && -1 >= playlist.windowCount) {
            throw new IllegalSeekPositionException(playlist, -1, -9223372036854775807L);
        }
        // Starts at the first window in play order, or -1 for an empty playlist. The time
        // -9223372036854775807L is Long.MIN_VALUE + 1, ExoPlayer's C.TIME_UNSET, which asks for
        // that window's default start position.
        int startIndex = playlist.getFirstWindowIndex(playerImpl.shuffleModeEnabled);
        PlaybackInfo playbackInfo = playerImpl.maskTimelineAndPosition(playerImpl.playbackInfo, playlist,
                playerImpl.maskWindowPositionMsOrGetPeriodPositionUs(playlist, startIndex, -9223372036854775807L));
        // State numbers follow Player: 1 idle, 2 buffering, 4 ended. An idle player keeps 1;
        // otherwise a valid start window moves it to buffering and an empty or out-of-range
        // playlist to ended. Example: one source gives startIndex 0 < windowCount 1, so a non-idle
        // player becomes 2.
        int state = playbackInfo.playbackState;
        if (startIndex != -1 && state != 1) {
            if (!playlist.isEmpty() && startIndex < playlist.windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        PlaybackInfo newPlaybackInfo = playbackInfo.copyWithPlaybackState(state);
        ExoPlayerImplInternal internalPlayer = playerImpl.internalPlayer;
        // Util.msToUs passes C.TIME_UNSET through unchanged, so the internal player also starts
        // from the default position.
        long startPosition = Util.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = playerImpl.shuffleOrder;
        HandlerWrapper handlerWrapper = internalPlayer.handler;
        ExoPlayerImplInternal.MediaSourceListUpdateMessage sourceListUpdate =
                new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, shuffleOrder, startIndex, startPosition);
        // The playlist change is posted to the internal player's handler, so the playback thread
        // applies it asynchronously.
        handlerWrapper.obtainMessage(17, sourceListUpdate).sendToTarget();
        // Publishes the masked playback info to listeners right away. A position discontinuity is
        // reported only when the period uid changed and the old timeline was non-empty.
        playerImpl.updatePlaybackInfo(newPlaybackInfo, 0, 1,
                !playerImpl.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid)
                        && !playerImpl.playbackInfo.timeline.isEmpty(), 4,
                playerImpl.getCurrentPositionUsInternal(newPlaybackInfo), -1, false);

        // 准备播放器
        player.constructorFinished.blockUninterruptible();
        // Preparing starts loading the media; playback waits until StepClickListener calls
        // setPlayWhenReady(true).
        player.player.prepare();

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

        // Back replays the current step: it seeks to that step's start, pauses and lowers
        // currentStep, so the next play press starts the same step again. Example: with stepTimes
        // {4000, 9000} and currentStep 2, it seeks to 4000 ms and the label becomes Step 1.
        backButton.setOnClickListener(v -> {
            Log.e("TAG", "onClick: " + currentStep);

            // 检查 currentStep 是否有效
            if ( currentStep == 1) {
                // Step 1 starts at the beginning of the video, which has no stepTimes entry.
                seekPosition = 0;
            } else if (currentStep > 0) {
                seekPosition = stepTimes[currentStep - 2];
            }
            // 跳转到 seekPosition
            player.seekToCurrentItem(seekPosition, 5);

            // Pausing after the seek keeps the rewound step from playing until the play button is
            // pressed.
            player.setPlayWhenReady(false);
            // 减少当前步骤
            currentStep--;

            // 更新 backButton 状态
            if (currentStep == 0) {
                playButton.setText("Start Draw");
                backButton.setBackground(ContextCompat.getDrawable(DrawActivity.this, R.drawable.bg_dark_gray));
                backButton.setEnabled(false);
            } else {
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
        // Frees the player's resources; the player must not be used after this call.
        player.release();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "false" + "onResume: " + drawUri);
    }
}
