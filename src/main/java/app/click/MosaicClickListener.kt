/*
 * Dispatches a click by kind: kind 0 starts MosaicDemo from a DrawBoardFragment, kind 1 forwards
 * the click, and any other kind closes a dialog.
 */
package app.click

import android.content.Intent
import android.view.View

import cn.hzw.doodledemo.guide.MosaicDemo

/**
 * kind 0 expects a DrawBoardFragment and 1 a View.OnClickListener. Any other value expects an
 * AlertDialog,
 * which is dismissed.
 */
class MosaicClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as DrawBoardFragment
                // requireActivity throws IllegalStateException if the fragment has been detached,
                // so this relies on the click arriving while the fragment is attached.
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        MosaicDemo::class.java
                    )
                )
            }
            1 -> {
                (this.target as View.OnClickListener).onClick(view)
            }
            else -> {
                (this.target as androidx.appcompat.app.AlertDialog).dismiss()
            }
        }
    }
}
