/*
 * Shows the general system-permission rationale dialog via a shared singleton, and maps the
 * ordinals 1, 2 and 3 to UNKNOWN, NOT_REQUIRED and REQUIRED.
 */
package app.permission;

import java.util.List;

import callback.RationaleProvider;
import scope.RationaleDialog;

public final class GeneralRationale implements RationaleProvider {

    public static final GeneralRationale INSTANCE = new GeneralRationale();

    @Override
    public void showRationale(RationaleDialog dialog, List list) {
        dialog.show(list, "为了更好的用户体验，请允许我们访问您的系统权限", "好的", "取消");
    }

    public static String requirementName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "NOT_REQUIRED";
        }
        // Inputs such as 0 or 4 reach throw null and raise a NullPointerException.
        if (value != 3) {
            throw null;
        }
        return "REQUIRED";
    }
}
