/*
 * Handles the permission result for the card scan screen. A grant marks the permission as held and
 * starts the camera, while any denial shows a short toast and closes the screen.
 */
package app.camera.listeners

import android.widget.Toast
import com.ralrobex.scanlibrary.camera.CardScanActivity
import permission.PermissionCallback
import permission.PermissionHelper

class CardScanPermissionListener(private val activity: CardScanActivity) : PermissionCallback {

    override fun onGranted(permissions: List<String>, granted: Boolean) {
        if (granted) {
            activity.hasCameraPermission = true
            activity.startCamera()
        }
    }

    override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
        if (neverAskAgain) {
            Toast.makeText(activity, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_SHORT).show()
            // Only a permanent denial sends the user to the app's settings page.
            PermissionHelper.openSettings(activity, permissions)
        } else {
            Toast.makeText(activity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
        }
        // Both denial branches reach this line, so the screen always closes on denial.
        activity.finish()
    }
}
