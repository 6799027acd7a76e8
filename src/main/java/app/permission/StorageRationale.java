/*
 * Shows the rationale dialog before storage permission is requested for photo editing. INSTANCE
 * and ALT_INSTANCE are distinct objects that behave the same, since the class holds no state.
 */
package app.permission;

import java.util.List;

import callback.RationaleProvider;
import scope.RationaleDialog;

public final class StorageRationale implements RationaleProvider {

    public static final StorageRationale INSTANCE = new StorageRationale();

    public static final StorageRationale ALT_INSTANCE = new StorageRationale();

    @Override
    public void showRationale(RationaleDialog dialog, List list) {
        dialog.show(list, "为了能够编辑照片，我们需要获取您存储权限，请允许我们访问您的存储空间", "好的", "取消");
    }
}
