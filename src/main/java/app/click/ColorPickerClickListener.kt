/*
 * Handles clicks by action code: opening a DrawBoardFragment category, delegating, cancelling and
 * closing a ConfirmDialog, or, for any code above 2, showing a circular colour-picker dialog for a
 * QRCodeActivity's background colour. The picker starts from the activity's current background
 * colour string. The confirmed pick goes to BackgroundColorPickListener, and QrSeekListener
 * receives each intermediate selection.
 */
package app.click

import android.graphics.Color
import android.view.View
import app.click.dialog.ConfirmDialog
import app.tools.ui.BackgroundColorPickListener
import app.tools.ui.DismissClickListener
import app.tools.ui.QrSeekListener
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import com.jyxf.miaobihuimeng.R
import colorpicker.ColorPickerDialogBuilder
import colorpicker.ColorPickerView

class ColorPickerClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as DrawBoardFragment).openCategory("\u4ea4\u901a")
            1 -> (target as View.OnClickListener).onClick(v)
            2 -> {
                val dialog = target as ConfirmDialog
                // Cancel is reported to the listener before the dialog is dismissed. With no
                // listener set, the dialog simply closes.
                dialog.listener?.onCancel()
                dialog.dismiss()
            }
            else -> {
                val activity = target as QRCodeActivity
                val builder = ColorPickerDialogBuilder.with(v.context)
                // Sorts a fixed pair of values; the result is not used.
                val order = intArrayOf(1, 5)
                // With two entries the loop runs once, for i equal to 1. Since 5 is not below 1 it
                // breaks at once, and the array stays 1, 5.
                for (i in 1 until 2) {
                    val value = order[i]
                    var j = i
                    while (j > 0) {
                        val prev = j - 1
                        if (value >= order[prev]) {
                            break
                        }
                        order[j] = order[prev]
                        j = prev
                    }
                    order[j] = value
                }
                builder.showAlphaSlider(false)
                builder.setTitle(activity.getString(R.string.背景颜色))
                // Color.parseColor throws IllegalArgumentException if backgroundColor is not a
                // colour string it can read, and then the dialog is not shown.
                builder.initialColor(Color.parseColor(activity.backgroundColor))
                builder.wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                builder.density(12)
                builder.setOnColorSelectedListener(QrSeekListener.INSTANCE)
                builder.setPositiveButton(activity.getString(R.string.确定), BackgroundColorPickListener(activity))
                builder.setNegativeButton(activity.getString(R.string.取消), DismissClickListener.INSTANCE)
                builder.showColorEdit(true)
                builder.showAlphaSlider(false)
                builder.setColorEditTextColor(activity.resources.getColor(R.color.editTextColor))
                builder.build().show()
            }
        }
    }
}
