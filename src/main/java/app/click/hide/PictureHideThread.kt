package app.click.hide

import app.click.tools.PictureToolsHelper
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import com.tapadoo.alerter.Alerter
import common.ProgressDialogHolder
import utils.BitmapSaver
import java.text.SimpleDateFormat
import java.util.Date

class PictureHideThread(val activity: PictureHideActivity) : Thread() {
    override fun run() {
        val result = PictureToolsHelper.hide(activity.sourceBitmap!!)
        val name = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        val path = BitmapSaver.saveBitmap(activity, result, "/图片工具/图片隐藏/", name)
        activity.runOnUiThread {
            activity.resultImage.setImageBitmap(result)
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
            activity.idle = true
            activity.ready = true
        }
    }
}
