/*
 * On click, closes the confirm dialog, shows the shared loading dialog, and then starts QrSaveTask
 * on a new thread with the activity, the clicked view and the image view.
 */
package dialog

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.tools.ui.QrSaveTask
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import common.ProgressDialogHolder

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
