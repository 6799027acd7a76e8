/*
 * Settings rationale: tells the user to grant the denied permissions manually in Settings, with
 * OK/Cancel labels.
 */
package app.click

import callback.SettingsRationaleProvider
import scope.SettingsDialog

/** 显示自定义理由 */
object ManualPermissionRationale : SettingsRationaleProvider {
    override fun showRationale(scope: SettingsDialog, deniedList: List<String>) {
        scope.show(deniedList, "您需要在“设置”中手动授予必要的权限", "好的", "取消")
    }
}
