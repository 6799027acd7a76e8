/*
 * Shows the settings-guide dialog, and rebuilds a RestoredConfig from a saved Bundle holding three
 * int color fields and a byte array of HDR info.
 */
package app.permission;

import android.os.Bundle;

import java.util.List;

import callback.SettingsRationaleProvider;
import config.RestoredConfig;
import state.SavedState;
import state.SavedState.SavedStateFactory;
import scope.SettingsDialog;

public final class SavedStateRationale implements SettingsRationaleProvider, SavedStateFactory {

    public static final SavedStateRationale INSTANCE = new SavedStateRationale();

    public static final SavedStateRationale RESTORE_INSTANCE = new SavedStateRationale();

    @Override
    public void showRationale(SettingsDialog dialog, List list) {
        dialog.show(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    @Override
    public SavedState create(Bundle bundle) {
        // Absent int keys default to -1, so a Bundle without the color range yields -1 there; an
        // absent byte array comes back as null.
        return new RestoredConfig(
                bundle.getInt(RestoredConfig.KEY_COLOR_SPACE, -1),
                bundle.getInt(RestoredConfig.KEY_COLOR_RANGE, -1),
                bundle.getInt(RestoredConfig.KEY_COLOR_TRANSFER, -1),
                bundle.getByteArray(RestoredConfig.KEY_HDR_INFO)
        );
    }
}
