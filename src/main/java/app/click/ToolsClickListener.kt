package app.click

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener

import camera.CameraChoice
import clickhandlers.ClickHandler
import com.base.toolslibrary.activity.calculator.CommonJiSuanQiActivity
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.PolicyToolsSetActivity
import settings.AgreementUrls
import settings.SettingsFragment
import utils.PermissionRequester

/**
 * One listener class serves several screens. type picks the branch, and target must be the class
 * that branch casts to, or ClassCastException is thrown.
 */
class ToolsClickListener(@JvmField val target: Any, @JvmField val type: Int) : OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as NewToolsFragment
                NewCameraMagnifygActivity.launch(target.requireActivity(), 4)
            }
            1 -> {
                target as CommonJiSuanQiActivity
                target.finish()
            }
            2 -> {
                target as ClickHandler
                target.onClick(v)
            }
            3 -> {
                target as PictureGreyActivity
                PermissionRequester.request(target, PictureGreyActivity.PermissionCallback(target))
            }
            4 -> {
                target as SpyglassToolsActivity
                // Toggle between the two camera choices
                var selector = CameraChoice.DEFAULT
                // Only DEFAULT switches to ALTERNATE. Any other current value switches back to
                // DEFAULT.
                if (selector == target.mByCamera) {
                    selector = CameraChoice.ALTERNATE
                }
                target.mByCamera = selector
                // Re-initialises after the assignment so the new camera choice is used.
                target.initialize()
            }
            else -> {
                // Every type not handled above opens the user agreement screen.
                target as SettingsFragment
                val intent = Intent(target.requireActivity(), PolicyToolsSetActivity::class.java)
                // The agreement screen receives its title and content under the keys TITLE and
                // CONTENT.
                intent.putExtra("TITLE", "用户协议")
                intent.putExtra("CONTENT", AgreementUrls.userAgreement)
                target.startActivity(intent)
            }
        }
    }
}
