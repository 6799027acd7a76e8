/*
 * Runs a back-camera preview for card capture, saves a still into the cache directory on request
 * and shows it under the preview. It also wires an OCR view model whose token, result and error
 * streams drive dialogs and toasts. onCreate sets up the views and observers, and it starts the
 * camera only when the stored camera-permission flag is true. startCamera creates imageCapture
 * once the provider is ready, and startScan depends on that: it does nothing until imageCapture
 * exists. A successful capture's path is kept in imagePath.
 */
package com.ralrobex.scanlibrary.camera

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.camera.listeners.ActivityObserverF
import app.camera.listeners.ActivityObserverH
import app.camera.listeners.ActivityObserverI
import app.click.dialog.CopyDialog
import app.click2.CardOcrClickListener
import app.click2.ScanClickListener
import base.BaseActivity
import com.bumptech.glide.Glide
import com.jyxf.miaobihuimeng.R
import preference.PreferenceDelegate
import viewmodel.OcrResultListener
import viewmodel.TokenBean
import java.io.File

class CardScanActivity : BaseActivity() {

    /**
     * Backed by a stored preference that defaults to false, so the value persists across launches.
     * NewCameraMagnifygActivity reads and writes the same key.
     */
    var hasCameraPermission: Boolean by PreferenceDelegate("ISHASCAMERAPERMISS", false)

    val scanAllowed: Boolean
        get() = hasCameraPermission

    var imagePath: String? = null
    var cardType = 0
    var ocrModel: OcrResultListener? = null
    var tokenBean: TokenBean? = null
    var imageCapture: ImageCapture? = null
    var previewView: PreviewView? = null
    var cardImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_scan)
        cardType = intent.getIntExtra("cardType", 0)
        previewView = findViewById(R.id.viewFinder)
        cardImage = findViewById(R.id.card_image)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        requireViewById<View>(R.id.card_scan_button).setOnClickListener(ScanClickListener(this, 2))
        requireViewById<View>(R.id.card_ocr_button).setOnClickListener(CardOcrClickListener(this, 2))
        val model = ViewModelProvider(this).get(OcrResultListener::class.java)
        // Holds the latest token and stays null until the view model publishes one.
        model.tokenData.observe(this, ActivityObserverF { tokenBean = it as TokenBean? })
        // Each recognition result opens a CopyDialog showing the returned text.
        model.resultData.observe(this, ActivityObserverH { CopyDialog(this, it as String?).show() })
        model.errorData.observe(this, ActivityObserverI { Toast.makeText(this, "识别异常，请稍后重试。", Toast.LENGTH_SHORT).show() })
        model.initApiKeys("YOUR_API_KEY", "YOUR_SECRET_KEY")
        ocrModel = model
        // Without the stored flag the camera is never bound here, so imageCapture stays null and
        // startScan returns immediately.
        if (hasCameraPermission) {
            startCamera()
        }
    }

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor after the future completes, so future.get()
        // returns the ready provider without blocking.
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView?.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()
            // Unbinding first means repeated calls start from a clean set instead of stacking
            // preview and capture use cases on the same lifecycle.
            provider.unbindAll()
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(this))
    }

    fun startScan() {
        val capture = imageCapture ?: return
        // A timestamped name such as card_<millis>.jpg keeps each capture in its own file instead
        // of overwriting the last one.
        val file = File(cacheDir, "card_${System.currentTimeMillis()}.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // imagePath is updated only after a successful save. On error the previous
                    // path stays, and because callbacks use the main executor, the view can be
                    // touched here.
                    imagePath = file.absolutePath
                    Glide.with(this@CardScanActivity).load(file.absolutePath).into(cardImage!!)
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("CardScanActivity", "Photo capture failed: ${exception.message}", exception)
                }
            })
    }
}
