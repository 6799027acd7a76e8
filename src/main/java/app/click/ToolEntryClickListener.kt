/*
 * Dispatches a click by action code, casting owner as each code needs: 0 opens
 * ToolsWaterMarkActivity from a NewGraffitiFragment, 1 forwards the click to owner, 2 toggles the
 * magnifier's lens, and any other code sends a back press to SmallLevelActivity.
 */
package app.click

import android.content.Intent
import android.view.View
import androidx.camera.core.CameraSelector
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.SmallLevelActivity

class ToolEntryClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as NewGraffitiFragment
				fragment.startActivity(Intent(fragment.requireContext(), ToolsWaterMarkActivity::class.java))
			}
			1 -> (owner as View.OnClickListener).onClick(view)
			2 -> {
				val activity = owner as NewCameraMagnifygActivity
				// Switch to the other lens, then restart the camera with it
				activity.cameraSelector = if (CameraSelector.DEFAULT_BACK_CAMERA == activity.cameraSelector) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
				activity.startCamera()
			}
			else -> (owner as SmallLevelActivity).onBackPressed()
		}
	}
}
