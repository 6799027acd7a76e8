package app.click.hide

import app.click.tools.PictureToolsHelper
import com.ralrobex.pic_toolslibrary.PictureHideActivity
import task.BitmapSaveTask

class PictureHideThread(val activity: PictureHideActivity) : Thread() {
    override fun run() {
        val result = PictureToolsHelper.hide(activity.sourceBitmap!!)
        val path = BitmapSaveTask.save(activity, result, "/图片工具/图片隐藏/")
        activity.runOnUiThread {
            activity.resultImage.setImageBitmap(result)
            BitmapSaveTask.showSaved(activity, path)
            activity.idle = true
            activity.ready = true
        }
    }
}
