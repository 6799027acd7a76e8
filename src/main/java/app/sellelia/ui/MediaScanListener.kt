package app.sellelia.ui

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.jyxf.miaobihuimeng.R
import common.ProgressDialogHolder
import tips.TipBuilder

class MediaScanListener(
    val activity: ToolsWaterMarkActivity,
    val savedPath: String
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Runs once the scanner has indexed the saved file; the broadcast carries the uri it
        // reported.
        val broadcastIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        broadcastIntent.data = uri
        activity.sendBroadcast(broadcastIntent)
        // On a successful save the progress dialog is closed here, before the tip shows the saved
        // path.
        ProgressDialogHolder.dialog.dismiss()
        val successTip = TipBuilder.Factory.make(TipBuilder.style, activity, 0, 2)
        successTip.setTitleRes(R.string.save_success)
        successTip.setMessage(activity.getString(R.string.save_to) + savedPath)
        com.itextpdf.layout.hyphenation.a_2.b(activity.resources, R.color.success, successTip)
    }
}
