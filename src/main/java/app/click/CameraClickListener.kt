/*
 * Handles a click according to kind: kind 0 treats the target as a DrawBoardFragment and either
 * shows a toast pointing to settings or asks for camera permission. Any other kind forwards the
 * click to the target.
 */
package app.click

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import permissions.PermissionBuilder

class CameraClickListener(target: Fragment, val kind: Int) : View.OnClickListener {
    /**
     * The constructor only accepts a Fragment, so for kinds other than 0 the target must be a
     * Fragment that also implements View.OnClickListener.
     */
    val target: Any = target

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val boardFragment = this.target as DrawBoardFragment
                // The toast replaces the request only when the stored refusal flag is set and the
                // permission is still not granted (0 is PERMISSION_GRANTED).
                if (boardFragment.hasRefusePermission && ContextCompat.checkSelfPermission(boardFragment.requireActivity(), "android.permission.CAMERA") != 0) {
                    Toast.makeText(boardFragment.requireActivity(), "获取相机权限被拒绝，请到设置页面开启权限", Toast.LENGTH_LONG).show()
                } else {
                    val activity = boardFragment.requireActivity()
                    val builderValue = PermissionBuilder(activity).permissions("android.permission.CAMERA")
                    builderValue.explainBeforeRequest = true
                    builderValue.explainReasonCallback = CameraPermissionRationale
                    builderValue.forwardToSettingsCallback = ManualPermissionRationale
                    builderValue.request(QrScanPermissionCallback2(boardFragment))
                }
            }
            else -> {
                (this.target as View.OnClickListener).onClick(view)
            }
        }
    }
}
