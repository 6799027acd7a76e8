package app.click

import permissioncallbacks.SettingsCallback
import permissionscopes.SettingsScope

/**
 * Shows the settings dialog for the denied permissions with fixed message, confirm and cancel
 * texts.
 */
object SettingsPermissionRationale : SettingsCallback {
    override fun showPermissionRationale(scope: SettingsScope, deniedList: List<String>) {
        scope.showSettingsDialog(
            deniedList,
            "您需要在\"设置\"中手动授予必要的权限",
            "好的",
            "取消"
        )
    }
}
