// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import android.graphics.Bitmap
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.MutableConfig
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor

class ImageCapture private constructor(config: MutableConfig) : UseCase(config) {

    val flashMode: Int
        get() = currentConfig.retrieveOption(ImageCaptureConfig.OPTION_FLASH_MODE, FLASH_MODE_OFF)

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val camera = camera
        if (camera == null) {
            executor.execute {
                callback.onError(ImageCaptureException("Not bound to a valid Camera [$this]", null))
            }
            return
        }
        try {
            // Writes a 640x480 JPEG filled with the camera's fixed colour, unlike CameraX, which
            // saves a frame taken by the camera.
            val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(camera.sceneColor)
            FileOutputStream(options.file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            bitmap.recycle()
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException("Failed to write output file", e)) }
            return
        }
        executor.execute { callback.onImageSaved(OutputFileResults()) }
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        val mutableConfig = MutableConfig()

        fun build() = ImageCapture(mutableConfig)
    }

    companion object {
        const val FLASH_MODE_OFF = 2
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
    }
}

class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)
