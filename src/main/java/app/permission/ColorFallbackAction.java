package app.permission;

import java.util.List;

import callback.SettingsRationaleProvider;
import scope.SettingsDialog;

public final class ColorFallbackAction implements SettingsRationaleProvider {

    public static final ColorFallbackAction INSTANCE = new ColorFallbackAction();

    @Override
    public void showRationale(SettingsDialog dialog, List list) {
        dialog.show(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }
}
