/*
 * Saves the preview image as a timestamped PNG and hands the file to the media scanner. The shared
 * progress dialog is dismissed here when the preview has no drawable or saving fails, and
 * otherwise by MediaScanListener once scanning ends.
 */
package app.sellelia.ui

import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import common.ProgressDialogHolder
import utils.BitmapSaver
import java.text.SimpleDateFormat
import java.util.Date

class SaveImageTask(
    val activity: ToolsWaterMarkActivity
) : Runnable {
    override fun run() {
        val bind = activity.binding!!
        if (bind.previewImage.drawable == null) {
            ProgressDialogHolder.dialog.dismiss()
            return
        }
        val bitmap = (bind.previewImage.drawable as BitmapDrawable).bitmap ?: return
        val folder = "/tools/sellelia/"
        val nameBuilder = StringBuilder("Image-")
        // The file name is "Image-" plus the current time in yyyy-MM-dd-HH-mm-ss form plus ".png",
        // so names differ only to the second.
        val pathToSave = BitmapSaver.saveBitmap(
            activity, bitmap, folder, nameBuilder.append(SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date())).append(".png").toString()
        )
        // A null path from BitmapSaver is taken as a failed save, so no scan starts.
        if (pathToSave != null) {
            val paths = arrayOf(pathToSave)
            MediaScannerConnection.scanFile(activity, paths, null, MediaScanListener(activity, pathToSave))
        } else {
            ProgressDialogHolder.dialog.dismiss()
        }
    }
}
