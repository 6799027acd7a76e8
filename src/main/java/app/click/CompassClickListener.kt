package app.click

import android.content.Intent
import android.view.View

import com.base.toolslibrary.activity.CompassActivity
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.view.PaletteView
import com.cln.setting.AboutToolSetActivity

import app.click.dialog.CopyDialog
import app.click.about.AboutFragment
import java.util.ArrayList

/**
 * kind 0 expects a NewToolsFragment, 1 a DrawActivity, 2 a View.OnClickListener, 3 a CopyDialog, and any
 * other value an AboutFragment.
 */
class CompassClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as NewToolsFragment
                val activity = fragment.requireActivity()
                fragment.startActivity(Intent(activity, CompassActivity::class.java))
            }
            1 -> {
                // undo: move the last drawn path to the removed list
                val paletteView =
                    (this.target as DrawActivity).paletteView
                // A null drawingList counts as empty, so undo does nothing.
                val pathCount =
                    if (paletteView.drawingList == null) 0 else paletteView.drawingList.size
                if (pathCount > 0) {
                    val remove: PaletteView.PathRecord =
                        paletteView.drawingList.removeAt(pathCount - 1)
                    if (paletteView.removedList == null) {
                        // The list is created on the first undo. 20 is only the starting capacity;
                        // the list grows beyond it.
                        paletteView.removedList = ArrayList(20)
                    }
                    // pathCount is the size before removal, so 1 means the last path was just taken and
                    // the board is now empty.
                    if (pathCount == 1) {
                        paletteView.hasDrawing = false
                    }
                    paletteView.removedList.add(
                        remove
                    )
                    // Both lists are updated before redraw, so the view never draws a path that
                    // sits in both lists or in neither.
                    paletteView.redraw()
                    paletteView.callback?.onStateChanged()
                }
            }
            2 -> {
                (this.target as View.OnClickListener).onClick(view)
            }
            3 -> {
                (this.target as CopyDialog).dismiss()
            }
            else -> {

                // The intent is built from the fragment's activity and started on it. Both calls
                // throw if the fragment is detached.
                val intent = Intent(
                    (this.target as AboutFragment).requireActivity(),
                    AboutToolSetActivity::class.java
                )
                (this.target as AboutFragment).requireActivity().startActivity(intent)
            }
        }
    }
}
