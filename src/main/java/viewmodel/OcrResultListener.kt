/*
 * ViewModel for an OCR and image-classification HTTP service: initApiKeys exchanges the key pair
 * for an access token, and each recognition method posts a Base64 image to one endpoint. The token
 * call reports through tokenData and errorData, while recognition replies go to an
 * OcrResponseCallback built with this ViewModel. OkHttp callbacks run off the main thread, hence
 * postValue throughout.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ocr.OcrHttpClient
import ocr.OcrResponseCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import util.Base64Utils
import util.ImageFileUtils
import java.io.IOException
import java.net.URLEncoder

class OcrResultListener : ViewModel() {

    val tokenData = MutableLiveData<TokenBean>()

    val resultData = MutableLiveData<String>()

    val errorData = MutableLiveData<String>()

    fun initApiKeys(apiKey: String, secretKey: String) {
        // The credentials travel in the query string, so the form body is empty.
        val body = RequestBody.create(FORM, "")
        OcrHttpClient.getInstance().post(
            "oauth/2.0/token?grant_type=client_credentials&client_id=" + URLEncoder.encode(apiKey, "UTF-8") +
                "&client_secret=" + URLEncoder.encode(secretKey, "UTF-8"),
            body,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    errorData.postValue(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    val json = JSONObject(response.body!!.string())
                    // A reply without access_token counts as an error; error_msg falls back to an
                    // empty string, and a missing expires_in becomes 0.
                    if (json.has("access_token")) {
                        tokenData.postValue(TokenBean(json.getString("access_token"), json.optLong("expires_in")))
                    } else {
                        errorData.postValue(json.optString("error_msg"))
                    }
                }
            })
    }

    fun recognizePhoto(accessToken: String, path: String) =
        send(accessToken, "rest/2.0/image-classify/v2/advanced_general", path, "")

    fun recognizePhotoOfType(accessToken: String, path: String, type: Int) =
        send(accessToken, "rest/2.0/image-classify/v1/plant", path, "")

    fun analyzePhoto(accessToken: String, path: String) =
        send(accessToken, "rest/2.0/image-classify/v1/animal", path, "")

    fun processImage(accessToken: String, path: String, type: Int, endpoint: String) =
        send(accessToken, endpoint, path, "")

    fun analyzePhotoOfType(accessToken: String, path: String, type: Int) =
        send(accessToken, "rest/2.0/image-classify/v1/classify/ingredient", path, "")

    /**
     * side is appended after the image field, giving a body of image=<data>&id_card_side=<side>.
     */
    fun recognizeIdCard(accessToken: String, path: String, type: Int, endpoint: String, side: String) =
        send(accessToken, endpoint, path, "&id_card_side=" + side)

    fun recognizeBankCard(accessToken: String, path: String, type: Int, endpoint: String) =
        send(accessToken, endpoint, path, "")

    fun recognizeGeneral(accessToken: String, path: String, type: Int) =
        send(accessToken, "rest/2.0/ocr/v1/general_basic", path, "")

    private fun send(accessToken: String, endpoint: String, path: String, extra: String) {
        // Base64 output can contain +, / and =, which form decoding would misread, so it is
        // URL-encoded: a+b= becomes a%2Bb%3D.
        val base64 = URLEncoder.encode(Base64Utils.encode(ImageFileUtils.readFileByBytes(path)), "UTF-8")
        // extra must be empty or start with &, since it is appended directly after the image
        // value.
        OcrHttpClient.getInstance().post(
            "$endpoint?access_token=$accessToken",
            RequestBody.create(FORM, "image=$base64$extra"),
            OcrResponseCallback(this)
        )
    }

    companion object {
        private val FORM = "application/x-www-form-urlencoded".toMediaTypeOrNull()
    }
}
