// Stand-in for the XXPermissions library's request (no maker's source recalled; written from the callers).
package permission

import androidx.fragment.app.FragmentActivity
import callback.PermissionResultCallback
import permissions.PermissionBuilder

class PermissionRequest(private val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun setPermissions(list: List<String?>) {
        permissions = list.filterNotNull()
    }

    fun setListener(listener: PermissionCallback) {
        val builder = PermissionBuilder(activity).permissions(permissions)
        builder.request(object : PermissionResultCallback {
            override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                if (grantedList.isNotEmpty()) listener.onGranted(grantedList, allGranted)
                if (deniedList.isNotEmpty()) listener.onDenied(deniedList, deniedList.any { it in builder.permanentlyDenied })
            }
        })
    }
}
