/*
 * Turns a picked image into a low-poly look. The base activity calls render, which tiles the
 * picture with square cells whose side is max(2, longer side / 20). Each cell is filled as two
 * triangles, each colored from the source pixel at that triangle's centroid.
 */
package com.ralrobex.pic_toolslibrary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class PictureLowPolyActivity : PictureToolActivity() {
    override fun render(source: Bitmap) = lowPoly(source)

    companion object {
        fun lowPoly(source: Bitmap): Bitmap {
            val w = source.width
            val h = source.height
            // For a 1000x600 image the cell is 50 pixels, giving 20 by 12 cells; a 30-pixel image
            // gets the floor of 2. Cells at the edge may reach past the bitmap, and the canvas
            // clips them.
            val cell = maxOf(2, maxOf(w, h) / 20).toFloat()
            val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            var y = 0f
            while (y < h) {
                var x = 0f
                while (x < w) {
                    // The two triangles split each cell along its diagonal from the top-right
                    // corner to the bottom-left corner.
                    triangle(canvas, paint, source, x, y, x + cell, y, x, y + cell)
                    triangle(canvas, paint, source, x + cell, y, x + cell, y + cell, x, y + cell)
                    x += cell
                }
                y += cell
            }
            return result
        }

        private fun triangle(canvas: Canvas, paint: Paint, source: Bitmap, x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
            // Clamping keeps the sampled pixel inside the bitmap when a triangle in an edge cell
            // has its centroid past the right or bottom border, where getPixel would throw.
            val cx = ((x1 + x2 + x3) / 3).toInt().coerceIn(0, source.width - 1)
            val cy = ((y1 + y2 + y3) / 3).toInt().coerceIn(0, source.height - 1)
            paint.color = source.getPixel(cx, cy)
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            path.lineTo(x3, y3)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
