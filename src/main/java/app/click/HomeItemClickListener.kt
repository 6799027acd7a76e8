/*
 * Dispatches clicks by action code: opening a category list from a NewGraffitiFragment, delegating
 * to another click listener, or, for any other code, swapping which feedback layout is visible on
 * a PicFeedBackActivity.
 */
package app.click

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.Leenah.coloringbook.CategoryItemsActivity
import com.ralrobex.pic_toolslibrary.PicFeedBackActivity
import com.jyxf.miaobihuimeng.R

class HomeItemClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Opens the cartoon category (code 2).
                val fragment = target as NewGraffitiFragment
                val intent = Intent(fragment.context, CategoryItemsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("code", 2)
                fragment.startActivity(intent)
            }
            1 -> (target as View.OnClickListener).onClick(v)
            else -> {
                val activity = target as PicFeedBackActivity
                // The non-null assertions throw if either layout id is missing from the activity's
                // current content view. The first layout is hidden before the second is shown.
                activity.findViewById<LinearLayout>(R.id.feed_back_layout_1)!!.visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.feed_back_layout_2)!!.visibility = View.VISIBLE
            }
        }
    }
}
