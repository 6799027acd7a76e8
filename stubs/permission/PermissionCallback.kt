// Stand-in for the XXPermissions library's OnPermissionCallback (no maker's source recalled; written from the callers).
package permission

interface PermissionCallback {
    fun onGranted(list: List<String>, all: Boolean)

    fun onDenied(list: List<String>, never: Boolean)
}
