/*
 * Handles clicks by action code: opening a DrawBoardFragment category, delegating, confirming and
 * closing a ConfirmDialog, or, for any code above 2, showing a circular colour picker for a
 * QRCodeActivity's foreground colour. The picker is set up like the background-colour picker. Only
 * its title, starting colour and the ForegroundColorPickListener that receives the confirmed pick
 * differ.
 */
package app.click

import android.graphics.Color
import android.view.View
import app.click.dialog.ConfirmDialog
import app.tools.ui.DismissClickListener
import app.tools.ui.ForegroundColorPickListener
import app.tools.ui.QrSeekListener
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import com.jyxf.miaobihuimeng.R
import colorpicker.ColorPickerDialogBuilder
import colorpicker.ColorPickerView

class ToolItemClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as DrawBoardFragment).openCategory("\u98df\u7269")
            1 -> (target as View.OnClickListener).onClick(v)
            2 -> {
                val dialog = target as ConfirmDialog
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
            else -> {
                val activity = target as QRCodeActivity
                val builder = ColorPickerDialogBuilder.with(v.context)
                builder.setTitle(activity.getString(R.string.前景颜色))
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // such as one without a leading #, and then the dialog is not shown.
                builder.initialColor(Color.parseColor(activity.foregroundColor))
                builder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                builder.density(12)
                builder.setOnColorSelectedListener(QrSeekListener.INSTANCE)
                builder.setPositiveButton(activity.getString(R.string.确定), ForegroundColorPickListener(activity))
                builder.setNegativeButton(activity.getString(R.string.取消), DismissClickListener.INSTANCE)
                builder.showColorEdit(true)
                builder.showAlphaSlider(false)
                builder.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
                builder.build().show()
            }
        }
    }
}
