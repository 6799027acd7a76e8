/*
 * Dispatches a single click to one of five behaviours chosen by the action code fixed at
 * construction, and casts the untyped target to the type that branch expects. Codes 0 to 3 each
 * select a branch, and any other value falls through to finishing the activity that hosts an
 * AboutFragment.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.view.View
import app.click.about.AboutFragment
import app.click.dialog.ConfirmDialog
import app.click.tools.PictureToolsHelper
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * If the target's type does not match the branch for its action code, the click throws
     * ClassCastException. Nothing is checked at construction.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as NewToolsFragment
                val context: Context = fragment.requireActivity()
                val intent = Intent(context, NewCameraMagnifygActivity::class.java)
                intent.putExtra("isBlowUp", true)
                context.startActivity(intent)
            }
            1 -> (target as View.OnClickListener).onClick(v)
            2 -> {
                val activity = target as PictureHideActivity
                PictureToolsHelper.execute(activity, PictureHideActivity.ExecuteCallback(activity))
            }
            3 -> {
                val dialog = target as ConfirmDialog
                dialog.listener?.onCancel()
                dialog.dismiss()
            }
            else -> (target as AboutFragment).requireActivity().finish()
        }
    }
}
