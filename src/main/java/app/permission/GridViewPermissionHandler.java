/*
 * One class serves two callbacks over an untyped target. As a permission callback it treats target
 * as the color-grid click listener and opens the grid view screen or toasts the denied
 * permissions. As a color-pick callback it treats target as the LED activity and records the
 * chosen text color.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import cn.hzw.doodledemo.ToolsMainActivity.ColorGridClickListener;
import cn.hzw.doodledemo.new_color.activity.GridViewActivity;

import com.base.toolslibrary.activity.LedActivity;

import java.util.List;
import java.util.Objects;

import callback.PermissionResultCallback;
import colorpicker.ColorPickCallback;

public final class GridViewPermissionHandler implements PermissionResultCallback, ColorPickCallback {
    public final Object target;

    public GridViewPermissionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean all, List grantedList, List deniedList) {
        // Throws ClassCastException when this instance was built around the LED activity instead
        // of the listener.
        ColorGridClickListener listener = (ColorGridClickListener) target;
        if (all) {
            listener.getActivity().startActivity(new Intent(listener.getActivity(), GridViewActivity.class));
        } else {
            Toast.makeText(listener.getActivity(), "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onColorPicked(DialogInterface dialog, int color, Integer[] allColors) {
        LedActivity ledActivity = (LedActivity) target;
        Objects.requireNonNull(ledActivity);
        // toHexString drops leading zeros, so 0x00FF0000 is stored as #ff0000 and 0xFFFF0000 as
        // #ffff0000.
        ledActivity.textColor = "#" + Integer.toHexString(color);
        // Any exception while tinting the card is swallowed, and textColor has already been
        // updated by then.
        try {
            ledActivity.binding.textColorCard.setCardBackgroundColor(color);
        } catch (Exception ignored) {
        }
    }
}
