// Stand-in for the OCR cloud service's HTTP client; no maker's source recalled, written from the callers.
package ocr

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class OcrHttpClient private constructor() {
    private val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()

    val baseUrl: String
        get() = System.getProperty(BASE_URL_SETTING) ?: OcrStandInServer.start()

    fun post(path: String, body: RequestBody, callback: Callback) {
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + path.trimStart('/')).post(body).build()
        client.newCall(request).enqueue(callback)
    }

    companion object {
        const val BASE_URL_SETTING = "ocr.base.url"

        private val instance = OcrHttpClient()

        @JvmStatic
        fun getInstance() = instance
    }
}
