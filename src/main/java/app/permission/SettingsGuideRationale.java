/*
 * Shows the dialog asking the user to grant the needed permissions manually in Settings, with
 * confirm and cancel buttons, through the shared INSTANCE.
 */
package app.permission;

import java.util.List;

import callback.SettingsRationaleProvider;
import scope.SettingsDialog;

public final class SettingsGuideRationale implements SettingsRationaleProvider {

    public static final SettingsGuideRationale INSTANCE = new SettingsGuideRationale();

    @Override
    public final void showRationale(SettingsDialog dialog, List list) {
        dialog.show(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
