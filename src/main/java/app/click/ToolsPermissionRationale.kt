/*
 * Shows the in-app rationale dialog for denied permissions, with a fixed request message and two
 * button labels, and creates one PermissionHandler built with 0.
 */
package app.click

import basichandlers.PermissionHandler
import handlers.Handler
import handlers.HandlerFactory
import callback.RationaleProvider
import scope.RationaleDialog

class ToolsPermissionRationale : RationaleProvider, HandlerFactory {
    override fun showRationale(scope: RationaleDialog, deniedList: List<String>) {
        scope.show(
            deniedList,
            "为了更好的用户体验，请允许我们访问您的系统权限",
            "好的",
            "取消"
        )
    }

    override fun createPermissionHandlers(): Array<Handler> {
        val p = PermissionHandler(0)
        return arrayOf(p)
    }

    companion object {
        /**
         * INSTANCE and SHARED are two separate instances, each created once.
         */
        @JvmField
        val INSTANCE = ToolsPermissionRationale()

        @JvmField
        val SHARED = ToolsPermissionRationale()
    }
}
