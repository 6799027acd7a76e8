package watermark

import android.graphics.Bitmap

/**
 * A picture watermark drawn over the background at its left/top offset.
 */
class WaterMarkLayer(val bitmap: Bitmap, val left: Float, val top: Float)
