/*
 * Dispatches a click by the action code fixed at construction, casting owner to the type that code
 * needs; a mismatched owner fails with ClassCastException only when clicked. Code 0 requests
 * camera permission for a NewGraffitiFragment, 2 forwards the click to owner, and any code above 3
 * steps a ScreenActivity through colours.
 */
package app.click

import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.base.toolslibrary.activity.LedActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.ScreenActivity
import androidx.core.content.ContextCompat
import permissions.PermissionBuilder

class CameraPermissionClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as NewGraffitiFragment
				// Once the fragment has recorded a refusal and the camera is still not granted (0
				// is the granted value), the toast is shown instead of a new request.
				if (fragment.hasRefusePermission &&
					ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") != 0) {
					Toast.makeText(
						fragment.requireActivity(),
						"获取相机权限被拒绝，请到设置页面开启权限",
						Toast.LENGTH_LONG
					).show()
				} else {
					val request = PermissionBuilder(
						fragment.requireActivity()
					).permissions("android.permission.CAMERA")
					request.explainBeforeRequest = true
					request.explainReasonCallback = CameraPermissionRationale
					request.forwardToSettingsCallback = DrawingPermissionRationale.INSTANCE
					request.request(QrScanPermissionCallback(fragment))
				}
			}
			1 -> (owner as LedActivity).onBackPressed()
			2 -> (owner as View.OnClickListener).onClick(view)
			3 -> (owner as NewCameraMagnifygActivity).takePhoto()
			else -> {
				val activity = owner as ScreenActivity
				// The checks run from step 3 down so each click moves exactly one step: 0 sets the
				// first colour and becomes 1, then 1 and 2 likewise, and at 3 the activity
				// finishes. Checks in ascending order would run through every step in a single
				// click.
				if (activity.colorStep == 3) {
					activity.finish()
				}
				if (activity.colorStep == 2) {
					activity.screenView.setBackgroundColor(Color.WHITE)
					activity.colorStep++
				}
				if (activity.colorStep == 1) {
					activity.screenView.setBackgroundColor(0xFF0000FE.toInt())
					activity.colorStep++
				}
				if (activity.colorStep == 0) {
					activity.screenView.setBackgroundColor(0xFF00FF01.toInt())
					activity.colorStep++
				}
			}
		}
	}
}
