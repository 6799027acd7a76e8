/*
 * Answers a permission denial for FileSelectFragment by showing the given rationale dialog for the
 * listed permissions, with a fixed message and two button labels.
 */
package fragments

import callback.RationaleProvider
import scope.RationaleDialog

class PermissionDeniedHandler(val fragment: FileSelectFragment) : RationaleProvider {
    override fun showRationale(dialog: RationaleDialog, list: List<String>) {
        dialog.show(list, "选择文件需要存储权限", "好的", "取消")
    }
}
