/*
 * Negative indices count back from the end. For example, index -1 on a list of three reads
 * list[2].
 */
package lists

object ListUtils {
    @JvmStatic
    fun <T> get(list: List<T>, index: Int): T = list[if (index < 0) list.size + index else index]
}
