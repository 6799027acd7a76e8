/*
 * Runs after the permission request from the second image-selector click listener. With every
 * permission granted it opens the image selector for a single image, with camera and preview
 * enabled; otherwise it toasts the denied permissions.
 */
package app.permission;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import cn.hzw.doodledemo.ToolsMainActivity.SecondImageSelectorClickListener;

import com.donkingliang.imageselector.ImageSelectorActivity;

import selector.ImageSelectorOptions;

import java.util.List;
import java.util.Objects;

import callback.PermissionResultCallback;

public final class ImageSelectorPermissionCallback implements PermissionResultCallback {
    public final SecondImageSelectorClickListener owner;

    public ImageSelectorPermissionCallback(SecondImageSelectorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean all, List granted, List denied) {
        SecondImageSelectorClickListener listener = owner;

        Objects.requireNonNull(listener);
        if (all) {
            ImageSelectorOptions options = new ImageSelectorOptions();
            options.useCamera = true;
            options.isSingle = true;
            options.canPreview = true;
            ComponentActivity ctx = listener.getActivity();
            // 打开图片选择页
            options.requestCode = 100;
            Intent intent = new Intent(ctx, ImageSelectorActivity.class);
            // Attaches the configured options under the key_config extra. The request code 100 is
            // set on the options and passed again to startActivityForResult, so both carry the
            // same value.
            intent.putExtra("key_config", options);
            // Because this uses startActivityForResult, the selection result comes back to ctx's
            // onActivityResult with request code 100.
            ctx.startActivityForResult(intent, 100);
        } else {
            Toast.makeText(listener.getActivity(), "这些权限被拒绝: " + denied, Toast.LENGTH_LONG).show();
        }
    }
}
