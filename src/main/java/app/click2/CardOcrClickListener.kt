/*
 * Mode 0 forwards the click, mode 1 sends a back press to a ColorPictureActivity, and other modes
 * run card recognition for a CardScanActivity. Recognition compresses the chosen image,
 * Base64-encodes and URL-encodes it into a form body, and posts it through the shared
 * OcrHttpClient with the activity's access token, so the reply reaches an OcrResponseCallback
 * built around the activity's ocrModel.
 */
package app.click2

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.scanlibrary.camera.CardScanActivity
import util.Base64Utils
import util.ImageFileUtils
import java.net.URLEncoder
import ocr.OcrHttpClient
import ocr.OcrResponseCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CardOcrClickListener(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as View.OnClickListener).onClick(view)

            }
            1 -> {
                (target as ColorPictureActivity).onBackPressed()
            }
            else -> {
                // 识别证件照片
                val activity = target as CardScanActivity

                if (TextUtils.isEmpty(activity.imagePath)) {

                    Toast.makeText(activity, "请先上传图片", Toast.LENGTH_SHORT).show()
                } else {

                    Toast.makeText(activity, "正在识别请稍后", Toast.LENGTH_SHORT).show()

                    // A cardType of 0 selects the Hong Kong/Macau value, and every other cardType
                    // selects the Taiwan one.
                    val detect_card  = if (activity.cardType == 0) "hk_mc_passport_front" else "tw_passport_front";

                    val compressPath = ImageFileUtils.compressQuality(activity, activity.imagePath)
                    val filesBytes = ImageFileUtils
                            .readFileByBytes(compressPath)

                    var base64 = Base64Utils.encode(filesBytes)
                    // Base64 text can contain '+', '/' and '=', which would be misread inside a
                    // form-encoded body unless they are escaped here.
                    base64 = URLEncoder.encode(base64, "UTF-8");
                    val requestBody = RequestBody.create(
                            "application/x-www-form-urlencoded".toMediaTypeOrNull(), "image=" + base64 + "&exitentrypermit_type=" + detect_card)

                    //请求数据
                    activity.ocrModel?.run {

                        OcrHttpClient.getInstance().post(

                                "rest/2.0/ocr/v1/HK_Macau_exitentrypermit?access_token=" + activity.tokenBean?.getAccess_token(),

                                requestBody,
                                OcrResponseCallback(this))
                    }

                }

            }
        }
    }
}
