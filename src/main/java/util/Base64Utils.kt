package util

import android.util.Base64

object Base64Utils {

    /** Base64 on one line, as the OCR form fields want it. */
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
