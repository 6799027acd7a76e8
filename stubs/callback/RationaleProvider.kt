// Stand-in for the PermissionX library's ExplainReasonCallback (no maker's source recalled; written from the callers).
package callback

import scope.RationaleDialog

/** Explains why the permissions in the list are needed, through the dialog's show(...). */
interface RationaleProvider {
    fun showRationale(dialog: RationaleDialog, list: List<String>)
}
