// Stand-in for the XXPermissions library's OnPermissionCallback (no maker's source recalled; written from the callers).
package permission

interface PermissionCallback {
    /** The granted permissions; all tells whether every requested one was granted. */
    fun onGranted(list: List<String>, all: Boolean)

    /** The denied permissions; never tells whether one of them was denied for good. */
    fun onDenied(list: List<String>, never: Boolean)
}
