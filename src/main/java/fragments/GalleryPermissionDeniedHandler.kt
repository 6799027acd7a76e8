/*
 * Answers a permission denial for GalleryFragment by showing the given rationale dialog for the
 * listed permissions, with a fixed message and two button labels.
 */
package fragments

import callback.RationaleProvider
import scope.RationaleDialog

class GalleryPermissionDeniedHandler(val fragment: GalleryFragment) : RationaleProvider {
    override fun showRationale(dialog: RationaleDialog, list: List<String>) {
        dialog.show(list, "打开相册需要存储权限", "好的", "取消")
    }
}
