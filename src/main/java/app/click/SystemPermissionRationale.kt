/*
 * Shows a system-permission rationale and, as a result callback, runs the Scheduler.Task it is
 * handed.
 */
package app.click

import callback.ResultCallback
import callback.RationaleProvider
import scheduler.Scheduler
import scope.RationaleDialog

/** 显示自定义理由 */
object SystemPermissionRationale : RationaleProvider, ResultCallback {
    override fun showRationale(scope: RationaleDialog, deniedList: List<String>) {
        scope.show(
            deniedList,
            "为了更好的用户体验，请允许我们访问您的系统权限",
            "好的",
            "取消"
        )
    }

    /**
     * A null or non-Task argument throws at the cast, before execute runs.
     */
    override fun onResult(o: Any?) {
        (o as Scheduler.Task).execute()
    }
}
