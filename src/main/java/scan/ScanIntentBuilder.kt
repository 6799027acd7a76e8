package scan

import android.app.Activity
import android.content.Intent

/**
 * Builds the QR scanner's intent (zxing's extras) and starts the capture screen for a result.
 */
class ScanIntentBuilder(private val activity: Activity) {

    /** The screen that scans; its result comes back with REQUEST_CODE. */
    var captureActivity: Class<*>? = null

    private val extras = Intent()

    /** Which barcode formats to decode, e.g. "QR_CODE". */
    fun setFormats(vararg formats: String): ScanIntentBuilder {
        extras.putExtra("SCAN_FORMATS", formats.joinToString(","))
        return this
    }

    fun setDesiredFormats(vararg formats: String): ScanIntentBuilder = setFormats(*formats)

    /** The text shown over the preview. */
    fun setPrompt(prompt: String): ScanIntentBuilder {
        extras.putExtra("PROMPT_MESSAGE", prompt)
        return this
    }

    /** 0 is the back camera, 1 the front one. */
    fun setCameraId(cameraId: Int): ScanIntentBuilder {
        extras.putExtra("SCAN_CAMERA_ID", cameraId)
        return this
    }

    fun setBeepEnabled(enabled: Boolean): ScanIntentBuilder {
        extras.putExtra("BEEP_ENABLED", enabled)
        return this
    }

    fun setOrientationLocked(locked: Boolean): ScanIntentBuilder {
        extras.putExtra("SCAN_ORIENTATION_LOCKED", locked)
        return this
    }

    fun setBarcodeImageEnabled(enabled: Boolean): ScanIntentBuilder {
        extras.putExtra("BARCODE_IMAGE_ENABLED", enabled)
        return this
    }

    fun createScanIntent(): Intent {
        val intent = Intent(activity, captureActivity)
        intent.action = "com.google.zxing.client.android.SCAN"
        intent.putExtras(extras)
        return intent
    }

    fun initiateScan() {
        activity.startActivityForResult(createScanIntent(), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 0x0000c0de
    }
}
