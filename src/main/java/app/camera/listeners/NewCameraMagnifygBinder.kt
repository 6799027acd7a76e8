/*
 * Builds the camera use cases for the magnifier screen and binds them once the camera provider
 * future has a result. It adds a preview on the activity's preview view, a capture use case that
 * uses the activity's flash mode, and a 4:3 analysis stream that feeds MagnifierFrameAnalyzer.
 * After a successful bind it writes the camera control and info back onto the activity and wires
 * preview touches to NewCameraFocusListener.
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
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.google.common.util.concurrent.ListenableFuture
import gesture.PreviewTouchListener
import magnifier.MagnifierFrameAnalyzer

/**
 * 绑定相机
 */
class NewCameraMagnifygBinder(
    private val cameraProviderFuture: ListenableFuture<*>,
    private val activity: NewCameraMagnifygActivity
) : Runnable {

    override fun run() {
        // get blocks until the provider is ready, so this should only run after the future
        // completes; the cast assumes the result is a ProcessCameraProvider.
        val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(activity.previewView?.surfaceProvider)
        activity.imageCapture = ImageCapture.Builder().apply {
            // The flash mode is read from the activity when this builder runs, so a value set
            // later is not picked up here.
            mutableConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, Config.OptionPriority.OPTIONAL, activity.flashMode)
            mutableConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, Config.OptionPriority.OPTIONAL, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        }.build()
        val imageAnalysis = ImageAnalysis.Builder().apply {
            setTargetAspectRatio(AspectRatio.RATIO_4_3)
            // Keeping only the latest frame drops frames the analyzer hasn't reached, so a slow
            // analyzer lags instead of queueing frames.
            mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, Config.OptionPriority.OPTIONAL, ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        }.build()
        // The analyzer runs on the main executor, so heavy per-frame work here blocks the UI
        // thread.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), MagnifierFrameAnalyzer(activity))
        try {
            // Clearing earlier bindings first lets a repeated run rebind without stacking use
            // cases.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                activity,
                activity.cameraSelector,
                preview,
                activity.imageCapture,
                imageAnalysis
            )
            // The activity's camera field receives the CameraControl and its preview field the
            // CameraInfo.
            activity.camera = camera.cameraControl
            activity.preview = camera.cameraInfo
            // Touch handling is attached only after a successful bind, so focus taps cannot arrive
            // before camera control exists.
            val touchListener = PreviewTouchListener(activity)
            touchListener.listener = NewCameraFocusListener(activity)
            activity.previewView?.setOnTouchListener(touchListener)
        } catch (e: Exception) {
            // A failed bind is only logged, and the activity fields keep their previous values.
            Log.e("CameraMagnifygActivity", "Use case binding failed", e)
        }
    }

}
