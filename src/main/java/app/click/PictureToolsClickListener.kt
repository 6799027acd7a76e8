/*
 * Routes a click by actionId to one of five actions on a casted target. Id 3 opens
 * PolicyToolsActivity with a title and content extra, and the fallback calls the dialog listener's
 * onConfirm, skipped when no listener is set, before dismissing ConfirmDialog, so the callback
 * runs while the dialog is still showing.
 */
package app.click

import android.content.Intent
import android.view.View
import com.base.toolslibrary.activity.Utf8Activity
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity
import com.ralrobex.pic_toolslibrary.PolicyToolsActivity
import com.jyxf.miaobihuimeng.R
import app.click.dialog.ConfirmDialog

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作的接收者。
 */
class PictureToolsClickListener(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { val b = target!! as NewToolsFragment; b.startActivity(Intent(b.requireActivity(), PictureLowPolyActivity::class.java)) }
            1 -> { val b = target!! as Utf8Activity; b.onBackPressed() }
            2 -> { (target!! as View.OnClickListener).onClick(v) }
            3 -> { val b = target!! as PicToolsSettingActivity;
                val intent = Intent(b, PolicyToolsActivity::class.java)

                // The title is the text of the private_url string resource, read from the
                // activity, and the content extra is set to the literal empty string.
                intent.putExtra("TITLE", b.getString(R.string.private_url))
                intent.putExtra("CONTENT", "")
                b.startActivity(intent)
            }
            else -> { val b = target!! as ConfirmDialog; b.listener?.onConfirm();b.dismiss() }
        }
    }
}
