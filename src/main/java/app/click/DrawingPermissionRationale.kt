/*
 * Shows the settings rationale dialog for denied permissions, with a fixed message and two button
 * labels, and creates one ExtraHandler built with 0.
 */
package app.click

import extrahandlers.ExtraHandler
import handlers.Handler
import handlers.HandlerFactory
import callback.SettingsRationaleProvider
import scope.SettingsDialog

class DrawingPermissionRationale : SettingsRationaleProvider, HandlerFactory {
    override fun showRationale(scope: SettingsDialog, deniedList: List<String>) {
        scope.show(
            deniedList,
            "您需要在“设置”中手动授予必要的权限",
            "好的",
            "取消"
        )
    }

    override fun createPermissionHandlers(): Array<Handler> {
        return arrayOf(ExtraHandler(0))
    }

    companion object {
        /**
         * INSTANCE and SHARED are two distinct objects, each created once along with the
         * companion.
         */
        @JvmField
        val INSTANCE = DrawingPermissionRationale()

        @JvmField
        val SHARED = DrawingPermissionRationale()
    }
}
