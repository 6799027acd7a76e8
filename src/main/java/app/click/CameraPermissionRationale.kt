/*
 * Camera-permission rationale: passes the denied permissions, a note that the next page opens the
 * camera for scanning, and OK/Cancel labels to scope.show.
 */
package app.click

import callback.RationaleProvider
import scope.RationaleDialog

/** 显示自定义理由 */
object CameraPermissionRationale : RationaleProvider {
    override fun showRationale(scope: RationaleDialog, deniedList: List<String>) {
        scope.show(
            deniedList,
            "为了更好的体验，即将进入的功能页面会直接调用相机展示扫描功能的页面，为了保证功能的正常使用，我们需要提前获取您相机权限，请允许我们获取您的相机权限",
            "好的",
            "取消"
        )
    }
}
