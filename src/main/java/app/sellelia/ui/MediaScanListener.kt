/*
 * Finishes a save once the media scanner has indexed the file. It broadcasts the scanned URI,
 * dismisses the shared progress dialog and shows a success banner with the saved path.
 */
package app.sellelia.ui

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.jyxf.miaobihuimeng.R
import common.ProgressDialogHolder
import com.tapadoo.alerter.Alerter

class MediaScanListener(
    val activity: ToolsWaterMarkActivity,
    val savedPath: String
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val broadcastIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
        broadcastIntent.data = uri
        activity.sendBroadcast(broadcastIntent)
        ProgressDialogHolder.dialog.dismiss()
        val successTip = Alerter.create(activity)
        successTip.setTitle(R.string.save_success)
        // The banner shows the savedPath given by the caller, not the path the scanner reports.
        successTip.setText(activity.getString(R.string.save_to) + savedPath)
        successTip.setBackgroundColorInt(activity.resources.getColor(R.color.success))
        successTip.show()
    }
}
