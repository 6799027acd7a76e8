// Stand-in for the ZXing scanner library's IntentIntegrator (no maker's source recalled; written from the callers).
package scan

import android.app.Activity
import android.content.Intent

class ScanIntentBuilder(private val activity: Activity) {

    /**
     * There is no default here; IntentIntegrator uses its own CaptureActivity when none is set.
     */
    var captureActivity: Class<*>? = null

    private val extras = Intent()

    fun setFormats(vararg formats: String): ScanIntentBuilder {
        extras.putExtra("SCAN_FORMATS", formats.joinToString(","))
        return this
    }

    fun setDesiredFormats(vararg formats: String): ScanIntentBuilder = setFormats(*formats)

    fun setPrompt(prompt: String): ScanIntentBuilder {
        extras.putExtra("PROMPT_MESSAGE", prompt)
        return this
    }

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
        // No launch flags are added, whereas zxing-android-embedded's IntentIntegrator also sets
        // clear-top and clear-when-task-reset flags.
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
