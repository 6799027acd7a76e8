/*
 * Handles a click by either leaving the watermark screen or closing a dialog, depending on kind.
 */
package app.sellelia.ui

import android.view.View
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity

/**
 * 点击事件监听器：返回/关闭对话框。
 * 用于水印工具界面的返回和制作头像界面中关闭对话框。
 */
class BackOrDismissListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // kind 0 needs a ToolsWaterMarkActivity target, other values an AlertDialog; a mismatch
        // makes the cast throw.
        when (kind) {
            0 -> (target as ToolsWaterMarkActivity).onBackPressed()
            else -> (target as androidx.appcompat.app.AlertDialog).dismiss()
        }
    }
}
