package lists

/** List access where a negative index counts from the end (-1 is the last item). */
object ListUtils {
    @JvmStatic
    fun <T> get(list: List<T>, index: Int): T = list[if (index < 0) list.size + index else index]
}
