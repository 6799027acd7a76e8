/*
 * Receives the CameraX result for a still capture and passes the saved photo onward. When the file
 * is written, it is compressed through ImageFileUtils and both sizes are logged. The compressed
 * path then goes to PicStyleActivity, or to a request on the activity's view model picked by the
 * activity's viewFromType. The activity supplies the routing value, the view model and its token,
 * so these must be ready before the capture finishes.
 */
package com.ralrobex.scanlibrary.camera

import android.text.TextUtils
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.ralrobex.scanlibrary.img.PicStyleActivity
import util.ImageFileUtils
import utils.ToastUtils
import java.io.File

class PhotoCaptureCallback(
    private val file: File,
    private val activity: SpyglassToolsActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val before = ImageFileUtils.getFileSize(file.absolutePath)
        // Compression returns a new path, and the routing branches and the size log both use that
        // path, not the original file.
        val afterPath = ImageFileUtils.compressQuality(activity, file.absolutePath)
        Log.i("HttpManager", "压缩前${before}压缩后${ImageFileUtils.getFileSize(afterPath)}")
        // Type 9 skips the token check. The compressed image goes straight to PicStyleActivity and
        // the camera screen closes.
        if (activity.viewFromType == 9) {
            PicStyleActivity.start(activity, afterPath)
            activity.finish()
        } else {
            val accessToken: String? = activity.viewModel?.tokenData?.value?.getAccess_token()
            // TextUtils.isEmpty treats null and "" alike. A missing view model, a token not yet
            // loaded or an empty compressed path all end at the toast, and this check keeps the
            // accessToken!! calls below from throwing.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(afterPath)) {
                val result = activity.viewModel
                // Each listed type maps to one request. The image-process types share processImage
                // and differ only in the relative path, so type 12 sends the dehaze path. Any
                // unlisted value, including the default 0, goes to recognizeGeneral.
                when (activity.viewFromType) {
                    5 -> result?.recognizePhoto(accessToken!!, afterPath)
                    6 -> result?.recognizePhotoOfType(accessToken!!, afterPath, activity.viewFromType)
                    7 -> result?.analyzePhoto(accessToken!!, afterPath)
                    8 -> result?.processImage(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/image-process/v1/colourize")
                    10 -> result?.processImage(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/image-process/v1/selfie_anime")
                    11 -> result?.analyzePhotoOfType(accessToken!!, afterPath, activity.viewFromType)
                    12 -> result?.processImage(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/image-process/v1/dehaze")
                    13 -> result?.processImage(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/image-process/v1/contrast_enhance")
                    14 -> result?.processImage(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/image-process/v1/remove_moire")
                    18 -> result?.recognizeIdCard(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/ocr/v1/idcard", "")
                    19 -> result?.recognizeBankCard(accessToken!!, afterPath, activity.viewFromType, "rest/2.0/ocr/v1/bankcard")
                    else -> result?.recognizeGeneral(accessToken!!, afterPath, activity.viewFromType)
                }
            } else {
                ToastUtils.show("识别异常，请稍后重试。")
            }
        }
    }

    /**
     * Nothing is shown to the user and the screen stays open, so capture can be pressed again.
     */
    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraMagnifygActivity", "Photo capture failed: ${exception.message}", exception)
    }
}
