package app.click

import android.content.Intent
import android.graphics.Color
import android.view.View
import colorpicker.ColorPickerDialogBuilder
import com.base.toolslibrary.activity.LedActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.SpecialTextActivity
import com.jyxf.miaobihuimeng.R
import java.util.Objects
import led.BackgroundColorSelectedListener
import led.CancelClickListener
import led.ColorChangeListener
import panel.PanelClickHandler

/**
 * The action selects both the behaviour and the owner type. A mismatched owner fails the cast with
 * ClassCastException.
 */
class ToolbarActionClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as ToolsFragment
				fragment.requestStoragePermissions()
			}
			1 -> {
				val activity = owner as LedActivity
				Objects.requireNonNull(activity)
				val colorPickerDialogBuilder = ColorPickerDialogBuilder(view.context)
				colorPickerDialogBuilder.dialogBuilder.setTitle(activity.getString(R.string.背景颜色))
				// Color.parseColor throws IllegalArgumentException when backgroundColor is not a
				// valid colour string.
				colorPickerDialogBuilder.setInitialColor(Color.parseColor(activity.backgroundColor))
				colorPickerDialogBuilder.setPickerType(1)
				colorPickerDialogBuilder.pickerView.setDensity(12)
				colorPickerDialogBuilder.pickerView.colorChangedListeners.add(ColorChangeListener.instance)
				// The chosen colour goes to BackgroundColorSelectedListener, which is bound to
				// this activity.
				colorPickerDialogBuilder.setPositiveButton(activity.getString(R.string.确定), BackgroundColorSelectedListener(activity))
				colorPickerDialogBuilder.dialogBuilder.setNegativeButton(activity.getString(R.string.取消), CancelClickListener.instance)
				colorPickerDialogBuilder.colorEditEnabled = true
				// The background picker allows alpha, unlike the text-colour picker, which
				// disables the slider.
				colorPickerDialogBuilder.alphaSliderEnabled = true
				colorPickerDialogBuilder.pickerView.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
				colorPickerDialogBuilder.build().show()
			}
			2 -> (owner as PanelClickHandler).onClick(view)
			3 -> (owner as PCCompressActivity).onBackPressed()
			4 -> {
				val activity = owner as NewCameraMagnifygActivity
				activity.startActivity(Intent(activity, NewAlbumActivity::class.java))
			}
			else -> (owner as SpecialTextActivity).onBackPressed()
		}
	}
}
