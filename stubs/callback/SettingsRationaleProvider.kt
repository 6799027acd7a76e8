// Stand-in for the PermissionX library's ForwardToSettingsCallback (no maker's source recalled; written from the callers).
package callback

import scope.SettingsDialog

interface SettingsRationaleProvider {
    fun showRationale(dialog: SettingsDialog, list: List<String>)
}
