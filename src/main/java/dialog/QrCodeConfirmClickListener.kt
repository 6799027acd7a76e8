package dialog

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.tools.ui.QrSaveTask
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import common.ProgressDialogHolder

/** 确定 in the QR preview dialog: closes it and saves the shown QR image off the UI thread (QrSaveTask). */
class QrCodeConfirmClickListener(
    val activity: QRCodeActivity,
    val dialog: AlertDialog,
    val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        ProgressDialogHolder.showLoading(activity)
        Thread(QrSaveTask(activity, view, imageView)).start()
    }
}
