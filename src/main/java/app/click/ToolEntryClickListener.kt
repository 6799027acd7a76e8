package app.click

import android.content.Intent
import android.view.View
import app.click2.ForwardingClickListener
import camera.LensSelector
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.SmallLevelActivity

/**
 * Each action value expects a matching owner type. The cast fails with ClassCastException if the
 * owner is of another type.
 */
class ToolEntryClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as ToolsFragment
				fragment.startActivity(Intent(fragment.j0(), ToolsWaterMarkActivity::class.java))
			}
			1 -> (owner as ForwardingClickListener).onClick(view)
			2 -> {
				val activity = owner as NewCameraMagnifygActivity
				// Switch to the other lens, then restart the camera with it
				activity.lensSelector = if (LensSelector.PRIMARY == activity.lensSelector) LensSelector.SECONDARY else LensSelector.PRIMARY
				activity.startCamera()
			}
			else -> (owner as SmallLevelActivity).onBackPressed()
		}
	}
}
