/*
 * Routes a click by type to one of three actions: starting Drawing3Activity with a title extra,
 * forwarding the click, or dismissing an AlertDialog.
 */
package app.click

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener

import androidx.appcompat.app.AlertDialog
import com.base.toolslibrary.draw.Drawing3Activity

class DialogClickListener(@JvmField val target: Any, @JvmField val type: Int) : OnClickListener {
    override fun onClick(v: View) {
        // Any type other than 0 or 1 treats the target as an AlertDialog, and each cast throws
        // ClassCastException when the target's class does not match.
        when (type) {
            0 -> {
                target as DrawBoardFragment
                target.startActivity(Intent(target.requireActivity(), Drawing3Activity::class.java).apply {
                    putExtra("标题", "图形")
                })
            }
            1 -> {
                target as OnClickListener
                target.onClick(v)
            }
            else -> (target as AlertDialog).dismiss()
        }
    }
}
