// Stand-in for the PermissionX library's ExplainReasonCallback (no maker's source recalled; written from the callers).
package callback

import scope.RationaleDialog

interface RationaleProvider {
    fun showRationale(dialog: RationaleDialog, list: List<String>)
}
