// Stand-in for the PermissionX library's ForwardToSettingsCallback (no maker's source recalled; written from the callers).
package callback

import scope.SettingsDialog

/** Asks the user to grant the permissions in the list on the app's settings page. */
interface SettingsRationaleProvider {
    fun showRationale(dialog: SettingsDialog, list: List<String>)
}
