// Stand-in for Compose UI graphics (androidx.compose.ui.graphics: Color, Brush, SolidColor, Shape, RectangleShape), no maker's source recalled; written from the callers.
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Color(val argb: Int) {
    override fun equals(other: Any?) = other is Color && other.argb == argb

    override fun hashCode() = argb

    /**
     * Only alpha can be replaced here; Compose's copy also takes red, green and blue.
     */
    fun copy(alpha: Float): Color = Color((Math.round(alpha * 255f) shl 24) or (argb and 0xFFFFFF))

    companion object {
        val Black = Color(0xFF000000L)
        val Gray = Color(0xFF888888L)
        val DarkGray = Color(0xFF444444L)
        val LightGray = Color(0xFFCCCCCCL)
    }
}

fun Color(color: Long): Color = Color(color.toInt())

interface Brush

class SolidColor(val value: Color) : Brush

interface Shape {
    val corner: Dp
}

val RectangleShape: Shape = object : Shape {
    override val corner = 0.dp
}
