package app.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.click2.ForwardingClickListener
import com.ralrobex.pic_toolslibrary.PicturePixelActivity

/**
 * Action 0 needs a PictureToolsFragment owner; any other action needs a ForwardingClickListener
 * owner, else ClassCastException.
 */
class PixelClickListener(
    owner: Fragment,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as PictureToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), PicturePixelActivity::class.java))
            }

            else -> {
                (owner as ForwardingClickListener).onClick(view)
            }
        }
    }
}
