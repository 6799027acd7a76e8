/*
 * Performs one of four actions chosen by kind: starting HuiLvConversionActivity, redoing the last
 * undone path on a PaletteView, forwarding the click, or opening FeedBackSettingActivity. Each
 * branch casts the shared target to the type it needs, so a mismatched target throws
 * ClassCastException.
 */
package app.click

import android.content.Intent
import android.view.View

import com.base.toolslibrary.activity.HuiLvConversionActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.view.PaletteView
import com.cln.setting.FeedBackSettingActivity

import app.click.about.AboutFragment

/**
 * kind 0 expects a NewToolsFragment, 1 a DrawActivity, 2 a View.OnClickListener, and any other value an
 * AboutFragment.
 */
class DrawToolClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as NewToolsFragment
                val activity = fragment.requireActivity()
                fragment.startActivity(Intent(activity, HuiLvConversionActivity::class.java))
            }
            1 -> {
                // redo: move the last removed path back onto the drawing
                val paletteView =
                    (this.target as DrawActivity).paletteView
                val removedCount =
                    if (paletteView.removedList == null) 0 else paletteView.removedList.size
                // A null or empty removedList makes redo do nothing. Otherwise the newest removed
                // record, at index removedCount - 1, comes back first, so undo and redo act as a
                // stack: with 3 removed paths, index 2 is restored first.
                if (removedCount > 0) {
                    val remove: PaletteView.PathRecord =
                        paletteView.removedList.removeAt(removedCount - 1)
                    paletteView.drawingList.add(
                        remove
                    )
                    // Set to true without checking, since at least one path is on the board after
                    // the add.
                    paletteView.hasDrawing = true
                    paletteView.redraw()
                    paletteView.callback?.onStateChanged()
                }
            }
            2 -> {
                (this.target as View.OnClickListener).onClick(view)
            }
            else -> {


                val intent = Intent(
                    (this.target as AboutFragment).requireActivity(),
                    FeedBackSettingActivity::class.java
                )
                (this.target as AboutFragment).startActivity(intent)
            }
        }
    }
}
