/*
 * Handles the permission result for the spyglass screen. A grant marks the permission as held and
 * starts the camera. A denial records the refusal, shows a toast and finishes the activity.
 */
package app.camera.listeners

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import permission.PermissionCallback
import permission.PermissionHelper

class SpyglassPermissionListener(
    private val activity: SpyglassToolsActivity
) : PermissionCallback {
    override fun onDenied(list: List<String>, neverAskAgain: Boolean) {
        activity.hasRefusePermission = true
        if (neverAskAgain) {
            Toast.makeText(activity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
            // Only a permanent denial opens the app's settings page.
            PermissionHelper.openSettings(activity, list)
        } else {
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        // Every denial path ends here, so the screen closes whenever permission is refused.
        activity.finish()
    }

    override fun onGranted(list: List<String>, granted: Boolean) {
        if (granted) {
            activity.hasCameraPermission = true
            activity.startCamera()
        }
    }
}
