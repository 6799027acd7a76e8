/*
 * Opens a circular color picker dialog seeded with the activity's current watermark color.
 */
package app.sellelia.ui

import android.view.View
import app.tools.ui.DismissClickListener
import colorpicker.ColorPickerDialogBuilder
import colorpicker.ColorPickerView
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.jyxf.miaobihuimeng.R

class ColorPickerOpenListener(
    val activity: ToolsWaterMarkActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new builder, and so a new dialog, is made on every click.
        ColorPickerDialogBuilder.with(view.context).apply {
            setTitle(activity.getString(R.string.shuiying_color))
            initialColor(activity.markColor)
            wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
            density(12)
            // Live selections go to ColorChangeCallback; only the positive button applies the
            // color, through ColorPickedListener, while the negative button goes to
            // DismissClickListener.
            setOnColorSelectedListener(ColorChangeCallback)
            setPositiveButton(activity.getString(R.string.ok_txt), ColorPickedListener(activity))
            setNegativeButton(activity.getString(R.string.cancel_txt), DismissClickListener.INSTANCE)
            showAlphaSlider(true)
            showColorEdit(false)
            setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
        }.build().show()
    }
}
