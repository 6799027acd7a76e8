/*
 * Makes a greyscale copy of the activity's selected image on the calling thread. It then switches
 * to the UI thread to show the copy and dismiss the shared loading dialog.
 */
package grey

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.ralrobex.pic_toolslibrary.PictureGreyActivity
import common.ProgressDialogHolder

class GreyTask(val activity: PictureGreyActivity) : Runnable {
    override fun run() {
        val source = activity.selectedImage!!
        val grey = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val matrix = ColorMatrix()
        // Saturation 0 reduces each pixel to its luminance and keeps its alpha.
        matrix.setSaturation(0f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        Canvas(grey).drawBitmap(source, 0f, 0f, paint)
        activity.runOnUiThread {
            activity.imageView.setImageBitmap(grey)
            ProgressDialogHolder.dialog.dismiss()
        }
    }
}
