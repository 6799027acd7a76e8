package tasks

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.widget.ImageView
import com.jyxf.miaobihuimeng.R
import com.tapadoo.alerter.Alerter
import common.ProgressDialogHolder
import utils.BitmapSaver
import java.text.SimpleDateFormat
import java.util.Date

class SaveImageTask(val activity: Activity, val imageView: ImageView) : Runnable {
    override fun run() {
        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        val name = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        val path = BitmapSaver.saveBitmap(activity, bitmap, "/工具箱/二维码生成/", name)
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
