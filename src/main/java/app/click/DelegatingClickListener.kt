/*
 * Routes a click by type: type 0 opens a fixed category on a DrawBoardFragment, and any other type
 * forwards the click to the target.
 */
package app.click

import android.view.View
import android.view.View.OnClickListener

import androidx.fragment.app.Fragment

class DelegatingClickListener(target: Fragment, @JvmField val type: Int) : OnClickListener {
    @JvmField
    val target: Any = target

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as DrawBoardFragment
                target.openCategory("鲜花")
            }
            else -> {
                // A target that is not an OnClickListener throws ClassCastException here.
                target as OnClickListener
                target.onClick(v)
            }
        }
    }
}
