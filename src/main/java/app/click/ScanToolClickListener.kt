package app.click

import android.content.Intent
import android.view.View
import com.base.toolslibrary.activity.EatActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.example.coloring_book.activity.OffLineTypeActivity

/**
 * kind 0 expects NewGraffitiFragment, 1 EatActivity, 2 View.OnClickListener and any other value
 * NewCameraMagnifygActivity. The cast happens on click, so mismatches surface only then.
 */
class ScanToolClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as NewGraffitiFragment
                val intent = Intent(fragment.requireActivity(), OffLineTypeActivity::class.java)
                intent.putExtra("classify", "曼茶罗")
                fragment.startActivity(intent)
            }
            1 -> (target as EatActivity).finish()
            2 -> (target as View.OnClickListener).onClick(v)
            else -> (target as NewCameraMagnifygActivity).finish()
        }
    }

}
