/*
 * Shows the given SettingsDialog for the listed permissions on behalf of GalleryFragment, with a
 * fixed message and two button labels.
 */
package fragments

import callback.SettingsRationaleProvider
import scope.SettingsDialog

class GalleryPermissionForeverDeniedHandler(val fragment: GalleryFragment) : SettingsRationaleProvider {
    override fun showRationale(dialog: SettingsDialog, list: List<String>) {
        dialog.show(list, "请在设置页面开启存储权限", "好的", "取消")
    }
}
