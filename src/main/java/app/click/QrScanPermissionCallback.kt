/*
 * Starts a QR code scan once permissions are granted. Otherwise it marks the NewGraffitiFragment
 * as refused and shows the denied permissions in a long toast. The same object also serves as a
 * player listener event, passing its target cast to Metadata to each listener's onMetadata.
 */
package app.click

import android.widget.Toast
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import scan.ScanIntentBuilder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.ListenerSet

class QrScanPermissionCallback(
    val target: Any
) : callback.PermissionResultCallback, ListenerSet.Event<Player.Listener> {
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        val fragment = target as NewGraffitiFragment
        if (allGranted) {
            val integrator = ScanIntentBuilder(fragment.requireActivity())
            // The scan is limited to QR_CODE on camera index 0, stays silent, locks orientation
            // and keeps the barcode image. CaptureScanActivity is set as the screen that performs
            // it.
            integrator.setFormats("QR_CODE")
            integrator.setPrompt("\u8bf7\u5bf9\u51c6\u4e8c\u7ef4\u7801")
            integrator.setCameraId(0)
            integrator.setBeepEnabled(false)
            integrator.setOrientationLocked(true)
            integrator.setBarcodeImageEnabled(true)
            integrator.captureActivity = CaptureScanActivity::class.java
            integrator.initiateScan()
        } else {
            fragment.hasRefusePermission = true
            Toast.makeText(
                fragment.requireActivity(),
                "\u8fd9\u4e9b\u6743\u9650\u88ab\u62d2\u7edd: $deniedList",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun invoke(listener: Player.Listener) {
        listener.onMetadata(target as Metadata)
    }
}
