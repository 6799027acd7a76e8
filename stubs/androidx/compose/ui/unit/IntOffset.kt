// Stand-in for Compose UI's unit types (androidx.compose.ui.unit: IntOffset, IntSize, Constraints, LayoutDirection), under the names the app uses (no maker's source recalled; written from the callers).
package androidx.compose.ui.unit

/**
 * Works on packed Long values, unlike Compose's IntOffset value class with x and y properties.
 */
object IntOffset {
    fun getX(packed: Long): Int = (packed shr 32).toInt()

    fun getY(packed: Long): Int = packed.toInt()
}

object IntOffsets {
    fun create(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

object IntSizes {
    fun create(width: Int, height: Int): Long = IntOffsets.create(width, height)
}

data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)

enum class LayoutDirection { Ltr, Rtl }
