package app.permission;

import java.util.List;

import callback.SettingsRationaleProvider;
import kotlin.UInt;
import scope.SettingsDialog;

public final class CameraSettingsRationale implements SettingsRationaleProvider {

    public static final CameraSettingsRationale INSTANCE = new CameraSettingsRationale();

    @Override
    public void showRationale(SettingsDialog dialog, List list) {
        dialog.show(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    /**
     * The addition wraps like int overflow, so an unsigned value of 4294967295 plus 1 gives 0.
     */
    public static int plus(UInt value, int amount) {
        // UInt's unbox/constructor members have names Java cannot call; its decimal text gives the bits.
        return Integer.parseUnsignedInt(value.toString()) + amount;
    }
}
