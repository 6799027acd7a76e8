// Stand-in for the PermissionX library's InvisibleFragment (no maker's source recalled; written from the callers).
package permissions

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class InvisibleFragment : Fragment() {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var builder: PermissionBuilder? = null

    /**
     * Only ordinary runtime permissions go through this one launcher; PermissionX's
     * InvisibleFragment also has separate launchers for special permissions such as overlay or
     * background location.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback<Map<String, Boolean>> { result -> builder?.onRequestResult(result) }
    )

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        app.click.PermissionResultCallback(this)
    )

    fun requestNow(builder: PermissionBuilder, permissions: List<String>) {
        this.builder = builder
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    fun forwardToSettings(builder: PermissionBuilder) {
        this.builder = builder
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", builder.activity.packageName, null))
        settingsLauncher.launch(intent)
    }

    companion object {
        const val TAG = "InvisibleFragment"
    }
}
