/*
 * Renders text as a QR code bitmap of the requested size in two parsed colours, and can paste a
 * logo into a square at the centre.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeGenerator {
    @JvmStatic
    fun generate(content: String, width: Int, height: Int, foregroundColor: String, backgroundColor: String, logo: Bitmap?): Bitmap {
        // Level H tolerates the most damage of the four error correction levels, so a centred logo
        // can cover some modules. MARGIN 1 keeps a one-module quiet zone.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException for
        // anything it cannot parse.
        val fg = Color.parseColor(foregroundColor)
        val bg = Color.parseColor(backgroundColor)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) fg else bg
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // The logo square is a fifth of the width. For example, a 500 by 500 code gets a 100-pixel
        // logo drawn from 200,200 to 300,300.
        val size = width / 5
        val left = (width - size) / 2
        val top = (height - size) / 2
        Canvas(result).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        return result
    }
}
