/*
 * Dispatches a click by kind. Kind 0 opens OffLineTypeActivity with the 水果 category from a
 * fragment. Kind 1 forwards the same view to another listener. Any other value opens the settings
 * screen from the main tools activity.
 */
package app.click

import android.content.Intent
import android.view.View
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity
import com.ralrobex.pic_toolslibrary.PicToolsSettingActivity
import com.example.coloring_book.activity.OffLineTypeActivity

/**
 * kind decides what target must be: 0 NewGraffitiFragment, 1 View.OnClickListener, any other value
 * PicToolsMainActivity. A mismatch throws only on click.
 */
class PicToolsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as NewGraffitiFragment
                val intent = Intent(fragment.requireActivity(), OffLineTypeActivity::class.java)
                intent.putExtra("classify", "水果")
                fragment.startActivity(intent)
            }
            1 -> (target as View.OnClickListener).onClick(v)
            else -> {
                val activity = target as PicToolsMainActivity
                // Starts PicToolsSettingActivity without finishing the main activity, so back
                // returns to it.
                activity.startActivity(Intent(activity, PicToolsSettingActivity::class.java))
            }
        }
    }

}
