package app.click.qrcode

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequester
import callback.PermissionResultCallback

/** Asks for storage, then hands the outcome to the QR screen's callback (which picks the logo). */
object QrToolsHelper {
    @JvmStatic
    fun execute(activity: FragmentActivity, callback: PermissionResultCallback) {
        PermissionRequester.request(activity, callback)
    }
}
