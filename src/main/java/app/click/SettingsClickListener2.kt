/*
 * Dispatches clicks by action code: opening a settings activity, forwarding to a DrawActivity's
 * back handling, delegating, copying a CopyDialog's text to the clipboard, or, for any other code,
 * opening the privacy policy page from an AboutFragment.
 */
package app.click

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.base.toolslibrary.activity.draw.DrawActivity
import com.cln.setting.PolicyToolsSetActivity
import com.cln.setting.SettSet2Activity
import app.click.about.AboutFragment
import agreement.AgreementUrls
import app.click.dialog.CopyDialog

class SettingsClickListener2(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as NewToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), SettSet2Activity::class.java))
            }
            // Back handling goes through the activity's own onBackPressed, so any override it has
            // applies here.
            1 -> (target as DrawActivity).onBackPressed()
            2 -> (target as View.OnClickListener).onClick(v)
            3 -> {
                val dialog = target as CopyDialog
                // The clipboard service is looked up through the dialog's host context. The
                // confirmation toast is shown only after the text has been set.
                val clipboard = dialog.hostContext?.getSystemService("clipboard") as ClipboardManager
                clipboard.setText(dialog.copyText)
                Toast.makeText(dialog.hostContext, "\u590d\u5236\u6210\u529f", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val fragment = target as AboutFragment
                val intent = Intent(fragment.requireActivity(), PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "\u9690\u79c1\u653f\u7b56")
                intent.putExtra("CONTENT", AgreementUrls.privacyUrl)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
