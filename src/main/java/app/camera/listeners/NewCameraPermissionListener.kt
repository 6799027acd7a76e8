/*
 * Handles the permission result for the magnifier screen. It hides any showing Alerter banner on
 * both grant and denial. A grant then marks the permission as held and starts the camera. A denial
 * records the refusal on the activity, shows a toast and closes the screen.
 */
package app.camera.listeners

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.tapadoo.alerter.Alerter
import permission.PermissionCallback
import permission.PermissionHelper

class NewCameraPermissionListener(
    private val activity: NewCameraMagnifygActivity
) : PermissionCallback {

    override fun onGranted(permissions: List<String>, granted: Boolean) {
        if (granted) {
            Alerter.hide()
            activity.hasCameraPermission = true
            activity.startCamera()
        }
    }

    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        // The refusal flag is set before any branch, so it is recorded even though the activity
        // then finishes.
        activity.hasRefusePermission = true
        if (neverAskAgain) {
            Alerter.hide()
            Toast.makeText(activity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
            // Only a permanent denial opens the app's settings page.
            PermissionHelper.openSettings(activity, permissions)
        } else {
            Alerter.hide()
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        activity.finish()
    }
}
