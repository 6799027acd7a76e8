/*
 * Draws image and text watermarks onto a mutable copy of a background bitmap, doing all the work
 * in the constructor and exposing the result as resultBitmap, which is null when there is no
 * background. Image layers are drawn first, the single one before the list, each at its own
 * offset. Text is drawn after them, so it sits on top. Each text block is rotated about the canvas
 * centre and then either centred once or tiled.
 */
package render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import watermark.WaterMarkLayer
import watermark.WaterMarkParams

class WaterMarkRenderer(
    context: Context,
    background: Bitmap?,
    layer: WaterMarkLayer?,
    layers: List<WaterMarkLayer>,
    text: WaterMarkParams?,
    texts: List<WaterMarkParams>,
    private val tile: Boolean
) {
    val resultBitmap: Bitmap?

    init {
        val scale = context.resources.displayMetrics.scaledDensity
        resultBitmap = background?.copy(Bitmap.Config.ARGB_8888, true)
        if (resultBitmap != null) {
            val canvas = Canvas(resultBitmap)
            for (l in listOfNotNull(layer) + layers) {
                canvas.drawBitmap(l.bitmap, l.left, l.top, null)
            }
            for (t in listOfNotNull(text) + texts) {
                drawText(canvas, t, scale)
            }
        }
    }

    private fun drawText(canvas: Canvas, params: WaterMarkParams, scale: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = params.color
        // alpha is set after color, so params.alpha replaces whatever alpha the colour carried.
        paint.alpha = params.alpha
        // The size is multiplied by scaledDensity. For example, 12 at a scaledDensity of 3 gives
        // 36-pixel text.
        paint.textSize = params.size * scale
        val lines = params.text.split("\n")
        val lineHeight = paint.fontSpacing
        val width = lines.maxOf { paint.measureText(it) }
        val height = lineHeight * lines.size
        val w = canvas.width.toFloat()
        val h = canvas.height.toFloat()
        canvas.save()
        canvas.rotate(params.placement.angle.toFloat(), w / 2, h / 2)
        if (tile) {
            // Tiling covers a square as wide as the canvas diagonal, so the rotated rows still
            // reach the corners. For example, a 300 by 400 canvas tiles x from -100 to 400 and y
            // from -50 to 450.
            val diagonal = Math.hypot(w.toDouble(), h.toDouble()).toFloat()
            val stepX = width + lineHeight * 2
            var y = (h - diagonal) / 2
            while (y < (h + diagonal) / 2) {
                var x = (w - diagonal) / 2
                while (x < (w + diagonal) / 2) {
                    drawLines(canvas, lines, x, y, lineHeight, paint)
                    x += stepX
                }
                y += height + lineHeight
            }
        } else {
            drawLines(canvas, lines, (w - width) / 2, (h - height) / 2, lineHeight, paint)
        }
        canvas.restore()
    }

    private fun drawLines(canvas: Canvas, lines: List<String>, x: Float, y: Float, lineHeight: Float, paint: Paint) {
        for ((i, line) in lines.withIndex()) {
            // Each baseline sits one line height below the previous one, starting one line height
            // below y, so y marks the top of the block.
            canvas.drawText(line, x, y + lineHeight * (i + 1), paint)
        }
    }
}
