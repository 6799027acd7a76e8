/*
 * Dispatches a click by type to one of six actions on targets of different classes: opening the
 * magnifier camera, finishing the calculator activity, forwarding the click, requesting
 * permissions for PictureGreyActivity, switching the camera, or opening the user-agreement screen.
 * Each branch casts the target, so a mismatched type and target throws ClassCastException.
 */
package app.click

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener

import androidx.camera.core.CameraSelector
import com.base.toolslibrary.activity.calculator.CommonJiSuanQiActivity
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.PolicyToolsSetActivity
import agreement.AgreementUrls
import settings.SettingsFragment
import app.permission.PermissionRequester

class ToolsClickListener(@JvmField val target: Any, @JvmField val type: Int) : OnClickListener {
    override fun onClick(v: View) {
        // Any value outside 0 to 4 falls through to the user-agreement branch.
        when (type) {
            0 -> {
                target as NewToolsFragment
                // The camera screen is started from the fragment's host activity, and
                // requireActivity throws IllegalStateException when the fragment is not attached.
                NewCameraMagnifygActivity.start(target.requireActivity(), 4)
            }
            1 -> {
                target as CommonJiSuanQiActivity
                target.finish()
            }
            2 -> {
                target as OnClickListener
                target.onClick(v)
            }
            3 -> {
                target as PictureGreyActivity
                // The permission callback is built around this same activity.
                PermissionRequester.request(target, PictureGreyActivity.PermissionCallback(target))
            }
            4 -> {
                target as SpyglassToolsActivity
                // Toggle between the two camera choices
                var selector = CameraSelector.DEFAULT_BACK_CAMERA
                // Only the back camera switches to the front one. Any other current value switches
                // back to the back camera.
                if (selector == target.cameraSelector) {
                    selector = CameraSelector.DEFAULT_FRONT_CAMERA
                }
                target.cameraSelector = selector
                // Restarts after the assignment so the new camera choice is used.
                target.startCamera()
            }
            else -> {
                target as SettingsFragment
                val intent = Intent(target.requireActivity(), PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "用户协议")
                intent.putExtra("CONTENT", AgreementUrls.userAgreementUrl)
                target.startActivity(intent)
            }
        }
    }
}
