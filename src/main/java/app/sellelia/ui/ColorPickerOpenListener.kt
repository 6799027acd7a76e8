package app.sellelia.ui

import android.view.View
import colorpicker.ColorPickerDialogBuilder
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.jyxf.miaobihuimeng.R

class ColorPickerOpenListener(
    val activity: ToolsWaterMarkActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        ColorPickerDialogBuilder(view.context).apply {
            dialogBuilder.setTitle(activity.getString(R.string.shuiying_color))
            // The picker opens on the current mark color.
            setInitialColor(activity.markColor)
            setStyle(1)
            pickerView.setDensity(12)
            pickerView.colorChangeListeners.add(ColorChangeCallback)
            // ColorPickedListener stores the chosen color and re-renders the preview with it.
            setPositiveButton(activity.getString(R.string.ok_txt), ColorPickedListener(activity))
            dialogBuilder.setNegativeButton(activity.getString(R.string.cancel_txt), CancelDialogListener)
            // Transparency can be picked, but the hex edit field stays hidden.
            showAlpha = true
            showColorEdit = false
            pickerView.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
        }.create().show()
    }
}
