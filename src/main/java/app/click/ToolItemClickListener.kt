package app.click

import android.graphics.Color
import android.view.View
import app.click.tools.OptionDialog
import app.tools.ui.DismissClickListener
import app.tools.ui.ForegroundColorPickListener
import app.tools.ui.QrSeekListener
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import com.jyxf.miaobihuimeng.R

/**
 * Action chooses the branch, and target must be the type that branch casts to, or the click throws
 * ClassCastException.
 */
class ToolItemClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (target as DrawBoardFragment).showCategory("\u98df\u7269")
            1 -> (target as n8.z_2).onClick(v)
            2 -> {
                val dialog = target as OptionDialog
                // Confirm is reported before dismissing; a null listener just closes the dialog.
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
            else -> {
                val activity = target as QRCodeActivity
                val builder = za.a_2.p(v.context)
                builder.l(activity.getString(R.string.前景颜色))
                // parseColor throws IllegalArgumentException if the stored foreground color string
                // is not a valid color.
                builder.g(Color.parseColor(activity.foregroundColor))
                builder.o(1)
                builder.b(12)
                builder.j(QrSeekListener.INSTANCE)
                builder.k(activity.getString(R.string.确定), ForegroundColorPickListener(activity))
                builder.i(activity.getString(R.string.取消), DismissClickListener.INSTANCE)
                builder.n(true)
                builder.m(false)
                activity.resources.getColor(R.color.editTextColor)
                builder.h()
                builder.a().show()
            }
        }
    }
}
