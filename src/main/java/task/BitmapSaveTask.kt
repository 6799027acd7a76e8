/*
 * Saves a bitmap as a timestamped PNG, registers it with the media scanner and reports the outcome
 * on the UI thread. run blocks on file I/O, so it belongs on a background thread, while showSaved
 * reaches views only through runOnUiThread.
 */
package task

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.jyxf.miaobihuimeng.R
import com.tapadoo.alerter.Alerter
import common.ProgressDialogHolder
import utils.BitmapSaver
import java.text.SimpleDateFormat
import java.util.Date

/**
 * folder is appended directly after the storage root and tools directory, so it needs a leading
 * slash like the default.
 */
class BitmapSaveTask(val activity: Activity, val bitmap: Bitmap, val folder: String = "/图片工具/PDF转图片/") : Runnable {
    override fun run() {
        val path = save(activity, bitmap, folder)
        if (path != null) {
            MediaScannerConnection.scanFile(activity, arrayOf(path), null, null)
        }
        activity.runOnUiThread { showSaved(activity, path) }
    }

    companion object {
        /**
         * The file name follows Image-yyyy-MM-dd-HH-mm-ss.png in the default locale, and a null
         * return means the write failed.
         */
        fun save(activity: Activity, bitmap: Bitmap, folder: String): String? =
            BitmapSaver.saveBitmap(activity, bitmap, folder, "Image-" + SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date()) + ".png")

        fun showSaved(activity: Activity, path: String?) {
            // The shared progress dialog is dismissed in both outcomes; on failure the banner
            // shows only the warning title on the error colour.
            ProgressDialogHolder.dialog.dismiss()
            val tip = Alerter.create(activity)
            if (path != null) {
                tip.setTitle(R.string.save_success)
                tip.setText(activity.getString(R.string.save_to) + path)
                tip.setBackgroundColorInt(activity.resources.getColor(R.color.success))
            } else {
                tip.setTitle(R.string.warm_tips)
                tip.setBackgroundColorInt(activity.resources.getColor(R.color.error))
            }
            tip.show()
        }
    }
}
