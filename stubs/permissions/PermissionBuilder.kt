// Stand-in for the PermissionX library's PermissionBuilder (no maker's source recalled; written from the callers).
package permissions

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callback.PermissionResultCallback
import callback.RationaleProvider
import callback.SettingsRationaleProvider
import scope.RationaleDialog
import scope.SettingsDialog

class PermissionBuilder(@JvmField val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    @JvmField var explainBeforeRequest = false
    @JvmField var explainReasonCallback: RationaleProvider? = null
    @JvmField var forwardToSettingsCallback: SettingsRationaleProvider? = null

    @JvmField var requested: List<String> = emptyList()
    @JvmField val granted = LinkedHashSet<String>()
    @JvmField val permanentlyDenied = LinkedHashSet<String>()
    private var callback: PermissionResultCallback? = null

    fun permissions(vararg permissions: String): PermissionBuilder = permissions(permissions.toList())

    fun permissions(permissions: List<String>): PermissionBuilder {
        requested = permissions
        return this
    }

    /**
     * Every denied permission, special ones included, goes through one runtime request here;
     * PermissionX sends special permissions through their own request steps.
     */
    fun request(callback: PermissionResultCallback) {
        this.callback = callback
        checkGranted()
        val denied = deniedList()
        val reason = explainReasonCallback
        if (denied.isEmpty()) {
            finish()
        } else if (explainBeforeRequest && reason != null) {
            reason.showRationale(RationaleDialog(this), denied)
        } else {
            requestNow(denied)
        }
    }

    fun deniedList(): List<String> = requested.filter { it !in granted }

    fun checkGranted() {
        granted.clear()
        requested.filterTo(granted) { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }

    fun requestNow(list: List<String>) {
        headlessFragment().requestNow(this, list)
    }

    fun onRequestResult(result: Map<String, Boolean>) {
        for ((permission, isGranted) in result) {
            if (isGranted) {
                granted.add(permission)
                permanentlyDenied.remove(permission)
            } else {
                granted.remove(permission)
                if (!activity.shouldShowRequestPermissionRationale(permission)) permanentlyDenied.add(permission)
            }
        }
        // Denials that are not permanent finish straight away; PermissionX first passes those that
        // can still show a rationale to explainReasonCallback before reporting.
        val forever = deniedList().filter { it in permanentlyDenied }
        val settings = forwardToSettingsCallback
        if (forever.isNotEmpty() && settings != null) {
            settings.showRationale(SettingsDialog(this), forever)
        } else {
            finish()
        }
    }

    fun forwardToSettings() {
        headlessFragment().forwardToSettings(this)
    }

    /**
     * Only re-checks the grants and reports; PermissionX requests the forwarded permissions again
     * after the user returns from the settings page.
     */
    fun checkAgainAndReport() {
        checkGranted()
        finish()
    }

    fun finish() {
        val denied = deniedList()
        callback?.onResult(denied.isEmpty(), requested.filter { it in granted }, denied)
    }

    fun showDialog(message: String, positive: String, negative: String?, onPositive: () -> Unit, onNegative: () -> Unit) {
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positive) { _, _ -> onPositive() }
        if (negative != null) builder.setNegativeButton(negative) { _, _ -> onNegative() }
        builder.show()
    }

    private fun headlessFragment(): InvisibleFragment {
        val manager = activity.supportFragmentManager
        val existing = manager.findFragmentByTag(InvisibleFragment.TAG)
        if (existing is InvisibleFragment) return existing
        val fragment = InvisibleFragment()
        manager.beginTransaction().add(fragment, InvisibleFragment.TAG).commitNow()
        return fragment
    }
}
