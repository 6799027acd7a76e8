/*
 * Starts a permission request for one of two screens, choosing the screen and its callback by
 * kind.
 */
package app.sellelia.ui

import android.view.View
import base.BaseActivity
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity
import app.permission.PermissionRequester

/**
 * 点击事件监听器：触发相应操作。
 * 用于水印工具、制作头像等界面。
 */
class ActionClickListener(
    val target: BaseActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // kind 0 expects a ToolsWaterMarkActivity and any other value an AvatarMakeActivity; a
        // target of the other type makes the cast throw ClassCastException.
        when (kind) {
            0 -> PermissionRequester.request(
                target as ToolsWaterMarkActivity,
                PermissionCallback(target)
            )
            else -> {
                val makeAvatarActivity = target as AvatarMakeActivity
                PermissionRequester.request(makeAvatarActivity, AvatarMakeActivity.PickCallback(makeAvatarActivity))
            }
        }
    }
}
