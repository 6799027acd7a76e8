/*
 * Main tools menu. onCreate configures the shared Universal Image Loader, then wires each button
 * either straight to a screen or to a PermissionBuilder request whose rationale handlers and
 * callback differ per feature. Storage-based features ask for write and read external storage, and
 * the two image-selector buttons add CAMERA. onActivityResult drives a two-step editing chain: a
 * result for request code 100 carries selected image paths, the first of which opens
 * DoodleActivity for request code 101, and that result's saved path is shown in a toast. The
 * nested listener classes give each permission-backed button its own listener type that can still
 * reach the activity.
 */
package cn.hzw.doodledemo;

import app.permission.CameraSettingsRationale;
import app.permission.CameraStorageRationale;
import app.permission.ColorFallbackAction;
import app.permission.DrawingListPermissionCallback;
import app.permission.GeneralRationale;
import app.permission.GridViewPermissionHandler;
import app.permission.ImageSelectorPermissionCallback;
import app.permission.ImageSelectorPermissionHandler;
import app.permission.ImageSelectorRestorer;
import app.permission.ListMapRationale;
import app.permission.SavedStateRationale;
import app.permission.SettingsGuideRationale;
import app.permission.StorageRationale;
import app.permission.TwoStepAction;
import app.permission.WallpaperListPermissionCallback;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import agreement.AgreementUrls;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodledemo.guide.DoodleGuideActivity;

import com.cln.setting.SettSetActivity;
import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import permissions.PermissionBuilder;


public class ToolsMainActivity extends AppCompatActivity {

    /**
     * Any request code other than 100 or 101 only passes through to super. Both handled codes
     * return early on a null Intent, which covers a screen that finished without sending data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (data == null) {
                return;
            }
            // A null or empty list does nothing, so no editor opens.
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            //第一张图片地址
            if (select_result != null && select_result.size() > 0) {
                // Only the first selected path is edited; any further entries are ignored.
                Log.d("Doodle", select_result.get(0));
                DoodleParams params = new DoodleParams();
                params.mIsFullScreen = true;
                params.mImagePath = select_result.get(0);
                params.mPaintUnitSize = 6;
                params.mPaintColor = Color.RED;
                params.mSupportScaleItem = true;

                // DoodleParams travels as one extra under key_doodle_params. Request code 101
                // routes the editor's answer back to the branch below.
                Intent intent = new Intent(this, DoodleActivity.class);
                intent.putExtra("key_doodle_params", params);
                startActivityForResult(intent, 101);
            }
        } else if (requestCode == 101) {
            if (data == null) {
                return;
            }

            // Only two result codes react: RESULT_OK with a non-empty key_image_path shows where
            // the image was saved, and -111 shows a generic error toast. Any other code, such as
            // RESULT_CANCELED, does nothing.
            if (resultCode == RESULT_OK) {
                String path = data.getStringExtra("key_image_path");
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                Toast.makeText(ToolsMainActivity.this, "图片保存到: " + path, Toast.LENGTH_SHORT).show();
            } else if (resultCode == -111) {
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_t);

        // 初始化图片加载器配置
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The builder only collects cache and queue options; nothing takes effect until build() is
        // passed to init() below.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this);
        // Keeps one decoded size per image URI in the memory cache, so caching a new size for a
        // URI removes the other cached sizes instead of holding both.
        builder.denyCacheImageMultipleSizesInMemory();
        // Disk cache file names are MD5 hashes of the image URIs, so every URI maps to a
        // fixed-length name that is valid on the filesystem.
        Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        // Each builder call only logs a warning when a conflicting option is already set. The value
        // is assigned either way.
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB cap on the disk cache.
        builder.diskCacheSize(104857600);
        // LIFO runs the most recently queued load task first, so images requested last load ahead
        // of older queued ones.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        // ImageLoader is a process-wide singleton. Universal Image Loader keeps the first
        // configuration it receives and only logs a warning on later init calls, so recreating
        // this activity does not reconfigure it.
        imageLoader.init(builder.build());

        // The two static agreement URLs are assigned on every click, right before SettSetActivity
        // starts, so they hold these values whenever that screen opens from here.
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementUrls.privacyUrl = "http://agreement.example/privacy.html";
                AgreementUrls.userAgreementUrl = "http://agreement.example/user.html";
                startActivity(new Intent(getApplicationContext(), SettSetActivity.class));
            }
        });

        ((LinearLayout) findViewById(R.id.kaiqi_ll)).setOnClickListener(new DrawingListClickListener() {
            @Override
            public void onClick(View view) {
                // view_push plays on the pressed view while the permission request starts at once;
                // the request does not wait for the animation to end.
                Animation anim = AnimationUtils.loadAnimation(ToolsMainActivity.this, R.anim.view_push);
                view.startAnimation(anim);

                // The feature buttons share one pattern: request the permissions, set
                // explainBeforeRequest and the two rationale handlers, then hand a callback to request().
                PermissionBuilder permissionRequest = new PermissionBuilder(ToolsMainActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionRequest.explainBeforeRequest = true;
                permissionRequest.explainReasonCallback = GeneralRationale.INSTANCE;
                permissionRequest.forwardToSettingsCallback = SettingsGuideRationale.INSTANCE;
                // Inside this anonymous class, this is the DrawingListClickListener, not the
                // activity. The callback receives the listener.
                permissionRequest.request(new DrawingListPermissionCallback(this));
            }
        });

        ((ImageView) findViewById(R.id.wode_huaben_iv)).setOnClickListener(new WallpaperSavedClickListener() {
            @Override
            public void onClick(View v) {
                // Anything thrown while building or sending the request is caught and logged with
                // its message under the tag Photos to Collage. The click then has no further
                // effect.
                try {
                    PermissionBuilder permissionRequest = new PermissionBuilder(ToolsMainActivity.this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    permissionRequest.explainBeforeRequest = true;
                    permissionRequest.explainReasonCallback = StorageRationale.INSTANCE;
                    permissionRequest.forwardToSettingsCallback = CameraSettingsRationale.INSTANCE;
                    permissionRequest.request(new WallpaperListPermissionCallback(this));

                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        ((ImageView) findViewById(R.id.kuaisu_tianse_iv)).setOnClickListener(new ColorGridClickListener() {
            @Override
            public void onClick(View view) {
                // Same animate-then-request shape as the drawing-list button, with its own
                // rationale pair and GridViewPermissionHandler. As there, no try block surrounds
                // it, so an exception leaves onClick.
                Animation anim = AnimationUtils.loadAnimation(ToolsMainActivity.this, R.anim.view_push);
                view.startAnimation(anim);

                PermissionBuilder permissionRequest = new PermissionBuilder(ToolsMainActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionRequest.explainBeforeRequest = true;
                permissionRequest.explainReasonCallback = ListMapRationale.INSTANCE;
                permissionRequest.forwardToSettingsCallback = ColorFallbackAction.INSTANCE;
                permissionRequest.request(new GridViewPermissionHandler(this));
            }
        });

        ((ImageView) findViewById(R.id.ziyouhua_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens DoodleGuideActivity directly, with no animation and no permission request.
                startActivity(new Intent(ToolsMainActivity.this, DoodleGuideActivity.class));
            }
        });

        ((ImageView) findViewById(R.id.yihua_one)).setOnClickListener(new ImageSelectorClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both image-selector buttons request the same three permissions, CAMERA
                    // included. They differ only in their two rationale handlers and their result
                    // callback.
                    PermissionBuilder permissionRequest = new PermissionBuilder(ToolsMainActivity.this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA);
                    permissionRequest.explainBeforeRequest = true;
                    permissionRequest.explainReasonCallback = CameraStorageRationale.INSTANCE;
                    permissionRequest.forwardToSettingsCallback = SavedStateRationale.INSTANCE;
                    permissionRequest.request(new ImageSelectorPermissionHandler(this));
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });

        ((ImageView) findViewById(R.id.yihua_two)).setOnClickListener(new SecondImageSelectorClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // TwoStepAction and ImageSelectorRestorer fill the two rationale slots here.
                    // The callback receives this SecondImageSelectorClickListener.
                    PermissionBuilder permissionRequest = new PermissionBuilder(ToolsMainActivity.this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA);
                    permissionRequest.explainBeforeRequest = true;
                    permissionRequest.explainReasonCallback = TwoStepAction.INSTANCE;
                    permissionRequest.forwardToSettingsCallback = ImageSelectorRestorer.INSTANCE;
                    permissionRequest.request(new ImageSelectorPermissionCallback(this));
                } catch (Exception e) {
                    Log.i("Photos to Collage", e.getMessage());
                }
            }
        });
    }

    /** A feature button's click listener; its permission callback reaches the activity through getActivity(). */
    public abstract class ActivityClickListener implements View.OnClickListener {
        /**
         * Returns the enclosing activity that every inner listener holds implicitly, so code
         * holding only the listener gets a typed ToolsMainActivity.
         */
        public ToolsMainActivity getActivity() {
            return ToolsMainActivity.this;
        }
    }

    /**
     * These five subclasses add no members. Each exists so that one button's listener, passed to
     * its callback as this, has its own type.
     */
    public abstract class DrawingListClickListener extends ActivityClickListener {}

    public abstract class WallpaperSavedClickListener extends ActivityClickListener {}

    public abstract class ColorGridClickListener extends ActivityClickListener {}

    public abstract class ImageSelectorClickListener extends ActivityClickListener {}

    public abstract class SecondImageSelectorClickListener extends ActivityClickListener {}
}
