/*
 * Pixelates a picked image: each square block, with a side of max(1, longer side / 40), takes the
 * color of the pixel near its center.
 */
package com.ralrobex.pic_toolslibrary

import android.graphics.Bitmap

class PicturePixelActivity : PictureToolActivity() {
    override fun render(source: Bitmap) = pixelate(source)

    companion object {
        fun pixelate(source: Bitmap): Bitmap {
            val w = source.width
            val h = source.height
            val block = maxOf(1, maxOf(w, h) / 40)
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    // With a block of 25, every x from 25 to 49 samples x = 37; in a final partial
                    // block the center is clamped to the last column.
                    val cx = minOf(w - 1, x / block * block + block / 2)
                    val cy = minOf(h - 1, y / block * block + block / 2)
                    pixels[y * w + x] = source.getPixel(cx, cy)
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
