/*
 * Routes one click to an action picked by kind. The target is cast on each click, not when the
 * listener is built, so one instance always repeats the same branch and a wrong target fails only
 * when tapped.
 */
package app.click

import android.content.Intent
import android.view.View
import com.base.toolslibrary.activity.ConversionActivity
import com.example.coloring_book.activity.OffLineTypeActivity

/**
 * kind 0 expects NewGraffitiFragment, 1 ConversionActivity and any other value View.OnClickListener. A
 * mismatch throws ClassCastException only when clicked.
 */
class ConversionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as NewGraffitiFragment
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                val intent = Intent(fragment.requireActivity(), OffLineTypeActivity::class.java)
                intent.putExtra("classify", "数字")
                fragment.startActivity(intent)
            }
            1 -> (target as ConversionActivity).onBackPressed()
            else ->  (target as View.OnClickListener).onClick(v)
        }
    }

}
