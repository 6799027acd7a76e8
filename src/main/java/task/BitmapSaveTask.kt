package task

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity
import com.tapadoo.alerter.Alerter
import common.ProgressDialogHolder
import utils.BitmapSaver
import java.text.SimpleDateFormat
import java.util.Date

class BitmapSaveTask(val activity: SaveEndActivity, val bitmap: Bitmap) : Runnable {
    override fun run() {
        val name = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        val path = BitmapSaver.saveBitmap(activity, bitmap, "/图片工具/PDF转图片/", name)
        if (path != null) {
            MediaScannerConnection.scanFile(activity, arrayOf(path), null, null)
        }
        activity.runOnUiThread {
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
