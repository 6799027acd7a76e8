/*
 * Mode 0 forwards the click to a DelegatingClickListener. Any other mode applies the
 * storage-permission gate to a PdfToImageActivity: a toast when the "isGetFilePremiss" preference
 * is set and write storage is not held, otherwise a write-and-read request. The PermissionBuilder
 * takes the activity itself, not a fragment.
 */
package app.click2

import android.view.View
import app.click.DelegatingClickListener
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import common.AppSettings

class PdfToImageClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as DelegatingClickListener).onClick(view)

            }
            else -> {
                val activity = target as PdfToImageActivity
                // A result other than 0 (PERMISSION_GRANTED) means write storage is missing. With
                // the preference false, the request is made regardless.
                if (AppSettings.preference.getBoolean("isGetFilePremiss", false)
                        && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    Toast.makeText(activity,
                            "获取本地文件权限被拒绝，请到设置页面开启权限",
                            Toast.LENGTH_LONG).show()
                } else {
                    val request = permissions.PermissionBuilder(activity)
                            .permissions("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE")
                    // The handlers are nested in PdfToImageActivity and are all set before request is
                    // called with the granted one.
                    request.explainBeforeRequest = true
                    request.explainReasonCallback = PdfToImageActivity.PermissionDeniedHandler(activity)
                    request.forwardToSettingsCallback = PdfToImageActivity.PermissionForeverDeniedHandler(activity)
                    request.request(PdfToImageActivity.PermissionGrantedHandler(activity))
                }
            }
        }
    }
}
