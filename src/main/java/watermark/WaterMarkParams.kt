package watermark

import android.graphics.Color

/**
 * A text watermark: the text (trailing newlines widen the gap between rows), its colour, alpha
 * (0-255), size and where/how it is placed.
 */
class WaterMarkParams(val text: String) {
    var color: Int = Color.BLACK
    var alpha: Int = 128
    var size: Int = 20
    val placement = WaterMarkPlacement()
}

/** Rotation of the mark in degrees. */
class WaterMarkPlacement {
    var angle: Double = 0.0
}
