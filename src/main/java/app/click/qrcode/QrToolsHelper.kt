package app.click.qrcode

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequester
import callback.PermissionResultCallback

object QrToolsHelper {
    @JvmStatic
    fun execute(activity: FragmentActivity, callback: PermissionResultCallback) {
        PermissionRequester.request(activity, callback)
    }
}
