/*
 * Closes the activity it was built with when clicked.
 */
package app.sellelia.ui

import android.view.View
import base.BaseActivity
import com.ralrobex.pic_toolslibrary.AboutToolActivity
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity

/**
 * 点击事件监听器：点击后关闭对应的 Activity。
 * 用于关于工具页、人体扫描详情页。
 */
class FinishActivityListener(
    val target: BaseActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // kind 0 expects an AboutToolActivity and other values a BodyScanDetailsActivity; the
        // wrong type makes the cast throw.
        when (kind) {
            0 -> (target as AboutToolActivity).finish()
            else -> (target as BodyScanDetailsActivity).finish()
        }
    }
}
