/*
 * A stateless singleton that shows the settings rationale dialog for the denied permissions, with
 * a fixed message and two button labels.
 */
package app.click

import callback.SettingsRationaleProvider
import scope.SettingsDialog

object SettingsPermissionRationale : SettingsRationaleProvider {
    override fun showRationale(scope: SettingsDialog, deniedList: List<String>) {
        scope.show(
            deniedList,
            "您需要在\"设置\"中手动授予必要的权限",
            "好的",
            "取消"
        )
    }
}
