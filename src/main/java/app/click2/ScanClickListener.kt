/*
 * Mode 0 forwards the click, and mode 1 finishes a CaptureScanActivity. Other modes start a scan
 * on a CardScanActivity when its scanAllowed flag is true. Otherwise they show a ConfirmDialog
 * whose callback is a ScanDialogCallback bound to that activity.
 */
package app.click2

import android.view.View
import app.camera.listeners.ScanDialogCallback
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.scanlibrary.camera.CardScanActivity
import com.jyxf.miaobihuimeng.R
import app.click.dialog.ConfirmDialog

class ScanClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as View.OnClickListener).onClick(view)

            }
            1 -> {
                (target as CaptureScanActivity).finish()
            }
            else -> {
                val activity = target as CardScanActivity

                if (activity.scanAllowed) {
                    activity.startScan()
                } else {

                    val builder = ConfirmDialog(activity, R.style.dialog)

                    builder.show()

                    builder.setCallback(ScanDialogCallback(activity))
                }
            }
        }
    }
}
