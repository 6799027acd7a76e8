// Stand-in for the XXPermissions library's PermissionUtils (no maker's source recalled; written from the callers).
package permission

object PermissionUtils {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.toMutableList()
}
