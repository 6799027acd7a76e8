/*
 * Routes a click by its fixed action code: 0 starts PicturePixelActivity from the owner fragment's
 * activity, and any other code passes the click to the owner's own onClick.
 */
package app.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.ralrobex.pic_toolslibrary.PicturePixelActivity

/**
 * Action 0 needs a DrawBoardFragment owner; any other action needs a View.OnClickListener
 * owner, else ClassCastException.
 */
class PixelClickListener(
    owner: Fragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Typed Any so each action branch can cast it to the owner type it needs at click time.
     */
    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as DrawBoardFragment
                fragment.startActivity(Intent(fragment.requireActivity(), PicturePixelActivity::class.java))
            }

            else -> {
                (owner as View.OnClickListener).onClick(view)
            }
        }
    }
}
