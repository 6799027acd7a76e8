/*
 * Watermark text with mutable styling defaults: black, alpha 128 of 255, size 20 and no rotation.
 */
package watermark

import android.graphics.Color

class WaterMarkParams(val text: String) {
    var color: Int = Color.BLACK
    var alpha: Int = 128
    var size: Int = 20
    val placement = WaterMarkPlacement()
}

class WaterMarkPlacement {
    var angle: Double = 0.0
}
