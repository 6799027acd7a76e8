/*
 * Routes a click by its fixed action code: 0 starts Drawing3Activity from the owner fragment with
 * one string extra attached, and any other code forwards the click to the owner's onClick.
 */
package app.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.base.toolslibrary.draw.Drawing3Activity

/**
 * Action 0 needs a DrawBoardFragment owner; any other action needs a View.OnClickListener owner, else
 * ClassCastException.
 */
class TrackingClickListener(
    owner: Fragment,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as DrawBoardFragment
                fragment.startActivity(Intent(fragment.activity, Drawing3Activity::class.java).apply {
                    // The extra is stored under the key "标题" with the value "跟踪"; the receiving
                    // activity has to read that same key.
                    putExtra("标题", "跟踪")
                })
            }

            else -> {
                (owner as View.OnClickListener).onClick(view)
            }
        }
    }
}
