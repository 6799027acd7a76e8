/*
 * Searches each direct child's subtree for the id, so root itself is never matched. It returns the
 * first hit in child order, or null when root is not a ViewGroup.
 */
package lookup

import android.view.View
import android.view.ViewGroup

object ViewLookup {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
