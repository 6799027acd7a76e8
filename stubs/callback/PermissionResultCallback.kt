// Stand-in for the PermissionX library's RequestCallback (no maker's source recalled; written from the callers).
package callback

interface PermissionResultCallback {
    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>)
}
