// Stand-in for the XXPermissions library's settings-page helper (no maker's source recalled; written from the callers).
package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionHelper {
    @JvmStatic
    fun openSettings(activity: Activity, list: List<String>) {
        // Ignores the list and always opens the app details page, unlike XXPermissions, which
        // picks a settings page suited to the permissions given.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
