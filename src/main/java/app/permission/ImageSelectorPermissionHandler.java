/*
 * Combines two callbacks over one untyped target. After a permission request from the
 * image-selector click listener, it opens a single-image selector with camera and preview, or
 * toasts the denied permissions. After a color pick, it records the chosen background color on the
 * LED activity and tints its background card. Each method casts target to the type it expects, so
 * an instance only fits the role matching its constructor argument.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import cn.hzw.doodledemo.ToolsMainActivity.ImageSelectorClickListener;

import com.base.toolslibrary.activity.LedActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;

import selector.ImageSelectorOptions;

import java.util.List;
import java.util.Objects;

import callback.PermissionResultCallback;
import colorpicker.ColorPickCallback;

public final class ImageSelectorPermissionHandler
        implements PermissionResultCallback, ColorPickCallback {

    /**
     * 持有 ToolsMainActivity 的点击监听或 LedActivity。
     */
    public final Object target;

    public ImageSelectorPermissionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean allGranted,
                         List<String> granted,
                         List<String> denied) {

        // The cast fails with ClassCastException when target is the LED activity, while a null
        // target passes the cast and is then rejected by requireNonNull.
        ImageSelectorClickListener listener = (ImageSelectorClickListener) target;
        Objects.requireNonNull(listener);
        if (allGranted) {       // 全部授权成功
            ImageSelectorOptions options = new ImageSelectorOptions();
            options.useCamera = true;
            options.isSingle = true;
            options.canPreview = true;
            ComponentActivity ctx = listener.getActivity();
            // 打开图片选择页
            options.requestCode = 100;
            Intent intent = new Intent(ctx, ImageSelectorActivity.class);
            intent.putExtra("key_config", options);
            // Uses request code 100, the same value stored in options.requestCode.
            ctx.startActivityForResult(intent, 100);
        } else {               // 权限被拒绝
            Toast.makeText(listener.getActivity(),
                    "这些权限被拒绝: " + denied,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onColorPicked(DialogInterface dialog,
                              int selectedColor,
                              Integer[] allColors) {

        LedActivity ledActivity = (LedActivity) target;
        Objects.requireNonNull(ledActivity);
        // Stored as unpadded lowercase hex, so 0xFF00FF00 becomes #ff00ff00.
        ledActivity.backgroundColor = "#" + Integer.toHexString(selectedColor);
        try {
            ledActivity.binding.backgroundColorCard.setCardBackgroundColor(selectedColor);
        } catch (Exception ignored) {
        }
    }
}
