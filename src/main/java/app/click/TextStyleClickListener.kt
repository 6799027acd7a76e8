/*
 * Dispatches a click by the action code given at construction, casting owner to the type each code
 * needs. Code 0 opens MosaicDemo, 1 opens a colour picker for the LedActivity text colour, 2
 * forwards the click to owner, 3 requests permissions for PCCompressActivity, 4 cycles the
 * magnifier's flash mode and restarts its camera, and any other code clears SpecialTextActivity's
 * input.
 */
package app.click

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import cn.hzw.doodledemo.guide.MosaicDemo
import app.permission.GridViewPermissionHandler
import app.tools.ui.DismissClickListener
import app.tools.ui.LedBrightnessListener
import colorpicker.ColorPickerDialogBuilder
import colorpicker.ColorPickerView
import com.base.toolslibrary.activity.LedActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.SpecialTextActivity
import com.jyxf.miaobihuimeng.R
import app.permission.PermissionRequester
import java.util.Objects
import android.transition.AutoTransition
import android.transition.TransitionManager

class TextStyleClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as NewGraffitiFragment
				fragment.startActivity(Intent(fragment.requireActivity(), MosaicDemo::class.java))
			}
			1 -> {
				val activity = owner as LedActivity
				Objects.requireNonNull(activity)
				val builder = ColorPickerDialogBuilder.with(
					view.context
				)
				builder.setTitle(activity.getString(R.string.文字颜色))
				// textColor must hold a string that Color.parseColor accepts, or the click throws
				// IllegalArgumentException before the dialog is built.
				builder.initialColor(Color.parseColor(activity.textColor))
				builder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
				builder.density(12)
				builder.setOnColorSelectedListener(LedBrightnessListener.INSTANCE)
				builder.setPositiveButton(activity.getString(R.string.确定), GridViewPermissionHandler(activity))
				builder.setNegativeButton(activity.getString(R.string.取消), DismissClickListener.INSTANCE)
				builder.showColorEdit(true)
				// The alpha slider is hidden here, while the background picker in
				// ToolbarActionClickListener shows it.
				builder.showAlphaSlider(false)
				builder.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
				builder.build().show()
			}
			2 -> (owner as View.OnClickListener).onClick(view)
			3 -> {
				val activity = owner as PCCompressActivity
				Objects.requireNonNull(activity)
				PermissionRequester.request(activity, PCCompressActivity.RequestCallback(activity))
			}
			4 -> {
				val activity = owner as NewCameraMagnifygActivity
				// Cycle the flash mode and update the button icon
				val i = activity.flashMode
				// Modes cycle 0 to 2 to 1 and back to 0, each paired with its icon. Any other
				// value leaves both the mode and the icon unchanged, but the camera is still
				// restarted below.
				if (i != 0) {
					if (i != 1) {
						if (i == 2) {
							activity.flashMode = 1
							(activity.findViewById<View>(R.id.flash_switch_button) as ImageButton)
								.setImageResource(R.drawable.open_flash)
						}
					} else {
						activity.flashMode = 0
						(activity.findViewById<View>(R.id.flash_switch_button) as ImageButton)
							.setImageResource(R.drawable.auto_flash)
					}
				} else {
					activity.flashMode = 2
					(activity.findViewById<View>(R.id.flash_switch_button) as ImageButton)
						.setImageResource(R.drawable.stop_flash)
				}
				activity.startCamera()
			}
			else -> {
				val activity = owner as SpecialTextActivity
				// Starting the delayed transition before the edits lets the text reset and the
				// hiding of the result panel animate within container.
				TransitionManager.beginDelayedTransition(activity.container, AutoTransition())
				activity.inputEdit.setText("")
				activity.resultLayout.setVisibility(View.GONE)
			}
		}
	}
}
