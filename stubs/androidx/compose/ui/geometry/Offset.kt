// Stand-in for Compose UI's geometry (androidx.compose.ui.geometry: Offset, Rect), under the names the app uses (no maker's source recalled; written from the callers).
package androidx.compose.ui.geometry

/**
 * Works on packed Long values, unlike Compose's Offset value class with x and y properties.
 */
object Offset {
    const val Zero = 0L

    fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

    fun plus(a: Long, b: Long): Long = Offsets.create(getX(a) + getX(b), getY(a) + getY(b))

    fun minus(a: Long, b: Long): Long = Offsets.create(getX(a) - getX(b), getY(a) - getY(b))
}

object Offsets {
    fun create(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float)
