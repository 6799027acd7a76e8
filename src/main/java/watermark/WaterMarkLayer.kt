/*
 * A bitmap with the left and top offsets at which it is placed.
 */
package watermark

import android.graphics.Bitmap

class WaterMarkLayer(val bitmap: Bitmap, val left: Float, val top: Float)
