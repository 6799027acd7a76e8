package app.click

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import cn.hzw.doodledemo.guide.MosaicDemo
import colorpicker.ColorPickerDialogBuilder
import com.base.toolslibrary.activity.LedActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.SpecialTextActivity
import com.jyxf.miaobihuimeng.R
import common.PermissionRequester
import java.util.Objects
import led.CancelClickListener
import led.ColorChangeListener
import led.TextColorSelectedListener
import panel.PanelClickHandler
import transitions.DefaultTransition
import transitions.SceneAnimator

class TextStyleClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as ToolsFragment
				fragment.startActivity(Intent(fragment.i0(), MosaicDemo::class.java))
			}
			1 -> {
				val activity = owner as LedActivity
				Objects.requireNonNull(activity)
				val builder = ColorPickerDialogBuilder(
					view.context
				)
				builder.dialogBuilder.setTitle(activity.getString(R.string.文字颜色))
				// Color.parseColor throws IllegalArgumentException when textColor is not a valid
				// colour string.
				builder.setInitialColor(Color.parseColor(activity.textColor))
				builder.setPickerType(1)
				builder.pickerView.setDensity(12)
				builder.pickerView.colorChangedListeners.add(ColorChangeListener.instance)
				builder.setPositiveButton(activity.getString(R.string.确定), TextColorSelectedListener(activity))
				builder.dialogBuilder.setNegativeButton(activity.getString(R.string.取消), CancelClickListener.instance)
				builder.colorEditEnabled = true
				// Text colour is opaque only. The background picker, by contrast, enables alpha.
				builder.alphaSliderEnabled = false
				builder.pickerView.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
				builder.build().show()
			}
			2 -> (owner as PanelClickHandler).onClick(view)
			3 -> {
				val activity = owner as PCCompressActivity
				Objects.requireNonNull(activity)
				val requester = PermissionRequester.instance
				requester.request(activity, PCCompressActivity.RequestCallback(activity))
			}
			4 -> {
				val activity = owner as NewCameraMagnifygActivity
				// Cycle the flash mode and update the button icon
				val i = activity.flashMode
				// The mode cycles 0 → 2 → 1 → 0, with icons stop, open and auto. Any other value
				// leaves the mode and icon unchanged.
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
				// The camera restarts even when the mode did not change.
				activity.startCamera()
			}
			else -> {
				val activity = owner as SpecialTextActivity
				SceneAnimator.animateChanges(activity.container, DefaultTransition())
				activity.inputEdit.setText("")
				activity.resultLayout.setVisibility(View.GONE)
			}
		}
	}
}
