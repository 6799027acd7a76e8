// Stand-in for the PermissionX library's ExplainScope (no maker's source recalled; written from the callers).
package scope

import permissions.PermissionBuilder

class RationaleDialog internal constructor(private val builder: PermissionBuilder) {
    fun show(list: List<String>, message: String, positive: String, negative: String?) {
        // A plain AlertDialog is built through showDialog, whereas PermissionX shows its own
        // DefaultDialog.
        builder.showDialog(message, positive, negative, { builder.requestNow(list) }, { builder.finish() })
    }
}
