/*
 * Dispatches a click by the action code given at construction, casting owner to the type each code
 * needs. Code 0 asks a NewGraffitiFragment for storage permissions, 1 opens a background colour
 * picker for LedActivity, 2 forwards the click to owner, and 4 opens NewAlbumActivity from the
 * magnifier. Code 3 and codes above 4 send back presses to PCCompressActivity and
 * SpecialTextActivity.
 */
package app.click

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.permission.ImageSelectorPermissionHandler
import app.tools.ui.DismissClickListener
import app.tools.ui.LedBrightnessListener
import colorpicker.ColorPickerDialogBuilder
import colorpicker.ColorPickerView
import com.base.toolslibrary.activity.LedActivity
import com.ralrobex.pic_toolslibrary.PCCompressActivity
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.smalltoolslibrary.SpecialTextActivity
import com.jyxf.miaobihuimeng.R
import java.util.Objects

class ToolbarActionClickListener(
	val owner: Any,
	val action: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				val fragment = owner as NewGraffitiFragment
				fragment.requestStoragePermissions()
			}
			1 -> {
				val activity = owner as LedActivity
				Objects.requireNonNull(activity)
				val colorPickerDialogBuilder = ColorPickerDialogBuilder.with(view.context)
				colorPickerDialogBuilder.setTitle(activity.getString(R.string.背景颜色))
				// backgroundColor must be a string that Color.parseColor accepts, or the click
				// throws IllegalArgumentException before the dialog exists.
				colorPickerDialogBuilder.initialColor(Color.parseColor(activity.backgroundColor))
				colorPickerDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
				colorPickerDialogBuilder.density(12)
				colorPickerDialogBuilder.setOnColorSelectedListener(LedBrightnessListener.INSTANCE)
				// The chosen colour goes to ImageSelectorPermissionHandler, which is bound to
				// this activity.
				colorPickerDialogBuilder.setPositiveButton(activity.getString(R.string.确定), ImageSelectorPermissionHandler(activity))
				colorPickerDialogBuilder.setNegativeButton(activity.getString(R.string.取消), DismissClickListener.INSTANCE)
				colorPickerDialogBuilder.showColorEdit(true)
				// Unlike the text-colour picker in TextStyleClickListener, this picker shows the
				// alpha slider.
				colorPickerDialogBuilder.showAlphaSlider(true)
				colorPickerDialogBuilder.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
				colorPickerDialogBuilder.build().show()
			}
			2 -> (owner as View.OnClickListener).onClick(view)
			3 -> (owner as PCCompressActivity).onBackPressed()
			4 -> {
				val activity = owner as NewCameraMagnifygActivity
				activity.startActivity(Intent(activity, NewAlbumActivity::class.java))
			}
			else -> (owner as SpecialTextActivity).onBackPressed()
		}
	}
}
