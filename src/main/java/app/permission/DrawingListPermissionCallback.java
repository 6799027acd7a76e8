/*
 * Handles the result of a permission request from the drawing-list click listener. When every
 * requested permission was granted it opens the drawing list screen, and otherwise it shows a long
 * toast naming the denied ones.
 */
package app.permission;

import android.content.Intent;
import android.widget.Toast;

import cn.hzw.doodledemo.ToolsMainActivity.DrawingListClickListener;
import cn.hzw.doodledemo.draw.DrawingListActivity;

import java.util.List;

import callback.PermissionResultCallback;

public final class DrawingListPermissionCallback implements PermissionResultCallback {
    public final DrawingListClickListener owner;

    public DrawingListPermissionCallback(DrawingListClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean all, List grantedList, List deniedList) {
        if (all) {
            owner.getActivity().startActivity(new Intent(owner.getActivity(), DrawingListActivity.class));
        } else {
            // The denied list is joined to the message through its toString.
            Toast.makeText(owner.getActivity(), "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }
}
