/*
 * Handles the permission result for the saved-wallpaper click listener. When every permission was
 * granted it opens the saved wallpaper list, and otherwise it shows a long toast listing the
 * denied ones.
 */
package app.permission;

import android.content.Intent;
import android.widget.Toast;

import cn.hzw.doodledemo.ToolsMainActivity.WallpaperSavedClickListener;
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity;

import java.util.List;
import java.util.Objects;

import callback.PermissionResultCallback;

public final class WallpaperListPermissionCallback implements PermissionResultCallback {
    public final WallpaperSavedClickListener owner;

    public WallpaperListPermissionCallback(WallpaperSavedClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean all, List grantedList, List deniedList) {
        // A null owner fails here with NullPointerException before either branch touches its
        // activity.
        Objects.requireNonNull(owner);
        if (all) {
            Intent intent = new Intent(owner.getActivity(), WallpaperSavedListActivity.class);
            owner.getActivity().startActivity(intent);
        } else {
            Toast.makeText(owner.getActivity(), "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
