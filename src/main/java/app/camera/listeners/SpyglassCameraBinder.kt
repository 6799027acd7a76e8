/*
 * Builds the camera use cases for the spyglass screen and binds them once the provider future
 * resolves. It sets up a preview on the activity's view, a low-latency capture using the
 * activity's flash mode, and a 4:3 analysis stream that feeds SpyglassFrameAnalyzer. A successful
 * bind stores the camera control and info on the activity and routes preview touches to
 * SpyglassFocusListener.
 */
package app.camera.listeners

import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import com.google.common.util.concurrent.ListenableFuture
import gesture.PreviewTouchListener
import spyglass.SpyglassFrameAnalyzer

class SpyglassCameraBinder(
    private val cameraProviderFuture: ListenableFuture<*>,
    private val activity: SpyglassToolsActivity
) : Runnable {

    override fun run() {
        // get blocks until the provider is available, and the cast assumes a ProcessCameraProvider
        // result.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
        activity.imageCapture = ImageCapture.Builder().apply {
            // The flash mode is read once, when this runnable builds the capture use case.
            mutableConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, Config.OptionPriority.OPTIONAL, activity.flashMode)
            mutableConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, Config.OptionPriority.OPTIONAL, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        }.build()
        val imageAnalysis = ImageAnalysis.Builder().apply {
            setTargetAspectRatio(AspectRatio.RATIO_4_3)
            // Only the newest frame is kept, so frames are dropped rather than queued while the
            // analyzer is busy.
            mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, Config.OptionPriority.OPTIONAL, ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()
        // Analysis runs on the main thread's executor and competes with UI work.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), SpyglassFrameAnalyzer(activity))
        try {
            // Unbinding first keeps a second run from stacking use cases on the lifecycle.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                activity,
                activity.cameraSelector,
                preview,
                activity.imageCapture,
                imageAnalysis
            )
            // SpyglassFocusListener relies on this CameraControl; it stays unset if binding
            // throws.
            activity.camera = camera.cameraControl
            activity.preview = camera.cameraInfo
            val touchListener = PreviewTouchListener(activity)
            touchListener.listener = SpyglassFocusListener(activity)
            // The touch listener is installed only after the bind succeeds.
            activity.previewView?.setOnTouchListener(touchListener)
        } catch (e: Exception) {
            // A bind failure is only logged here.
            Log.e("CameraMagnifygActivity", "Use case binding failed", e)
        }
    }
}
