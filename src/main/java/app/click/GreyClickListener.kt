package app.click

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.click2.ClickHandler
import com.ralrobex.pic_toolslibrary.PictureGreyActivity

/**
 * Action 0 needs a PictureToolsFragment owner; any other action needs a ClickHandler owner, else
 * ClassCastException.
 */
class GreyClickListener(
    owner: Fragment,
    val action: Int
) : View.OnClickListener {

    val owner: Any = owner

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = owner as PictureToolsFragment
                fragment.startActivity(Intent(fragment.requireActivity(), PictureGreyActivity::class.java))
            }

            else -> {
                (owner as ClickHandler).onClick(view)
            }
        }
    }
}
