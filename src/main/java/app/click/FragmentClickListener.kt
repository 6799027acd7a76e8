/*
 * Dispatches a click on actionId for a fragment target: id 0 asks NewGraffitiFragment for storage
 * permissions, and every other id forwards the click to the fragment, which must then implement
 * View.OnClickListener.
 */
package app.click

import android.view.View
import androidx.fragment.app.Fragment

/**
 * 按 actionId 分发到不同点击动作的监听器，target 为该动作所属的 Fragment。
 */
class FragmentClickListener(fragment: Fragment?, val actionId: Int) : View.OnClickListener {
    val target: Any? = fragment

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { val b = target!! as NewGraffitiFragment; b.requestStoragePermissions() }
            else -> { (target!! as View.OnClickListener).onClick(v) }
        }
    }
}
