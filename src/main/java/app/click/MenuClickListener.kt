/*
 * Dispatches clicks by action code: opening a tool activity, delegating, starting a background
 * hide job for a PictureHideActivity, confirming a ConfirmDialog, or, for any other code, opening
 * the user agreement page from an AboutFragment. The policy activity receives its title and
 * content URL through the TITLE and CONTENT extras.
 */
package app.click

import android.content.Intent
import android.view.View
import app.click.about.AboutFragment
import agreement.AgreementUrls
import app.click.dialog.ConfirmDialog
import app.click.hide.PictureHideThread
import common.ProgressDialogHolder
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.cln.setting.PolicyToolsSetActivity

class MenuClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as NewToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), SpyglassToolsActivity::class.java))
            }
            1 -> (target as View.OnClickListener).onClick(v)
            2 -> {
                val activity = target as PictureHideActivity
                // The job starts only when both ready and idle are true. Both flags are cleared
                // before the loading dialog and thread start, so repeated taps while they stay
                // false start no second thread.
                if (activity.ready && activity.idle) {
                    activity.idle = false
                    activity.ready = false
                    ProgressDialogHolder.showLoading(activity)
                    PictureHideThread(activity).start()
                }
            }
            3 -> {
                val dialog = target as ConfirmDialog
                // This branch reports confirm to the listener before dismissing, mirroring the
                // cancel branch in the other listeners.
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
            else -> {
                val fragment = target as AboutFragment
                val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "\u7528\u6237\u534f\u8bae")
                intent.putExtra("CONTENT", AgreementUrls.userAgreementUrl)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
