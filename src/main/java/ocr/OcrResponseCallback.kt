/*
 * Parses an OCR HTTP response into text on the OkHttp callback thread and posts it to the
 * listener's resultData. Network failures and error_msg replies are posted to errorData instead.
 */
package ocr

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import viewmodel.OcrResultListener
import java.io.IOException

class OcrResponseCallback(private val model: OcrResultListener) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        model.errorData.postValue(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        val json = JSONObject(response.body!!.string())
        if (json.has("error_msg")) {
            model.errorData.postValue(json.getString("error_msg"))
            return
        }
        val lines = ArrayList<String>()
        // The parser reads words_result, or result when words_result is absent. An object yields
        // one "key：words" line per key, and an array yields one line per item, preferring words,
        // then keyword, then name.
        when (val words = json.opt("words_result") ?: json.opt("result")) {
            is JSONObject -> for (key in words.keys()) lines.add(key + "：" + words.getJSONObject(key).optString("words"))
            is JSONArray -> for (i in 0 until words.length()) {
                val item = words.getJSONObject(i)
                lines.add(item.optString("words", item.optString("keyword", item.optString("name"))))
            }
        }
        // When nothing was parsed, the raw JSON is posted instead, for example for a reply that
        // has neither field.
        model.resultData.postValue(if (lines.isEmpty()) json.toString() else lines.joinToString("\n"))
    }
}
