/*
 * Opens a live camera preview for scanning. It reads a prompt text and a camera choice from the
 * launching intent, then fetches the CameraX provider asynchronously and binds a preview and an
 * image-analysis use case to this activity's lifecycle.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.click2.ScanClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class CaptureScanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_scan)
        requireViewById<ImageView>(R.id.back).setOnClickListener(ScanClickListener(this, 1))
        // A missing "PROMPT_MESSAGE" extra yields null, which leaves the prompt text empty.
        requireViewById<TextView>(R.id.scan_prompt).text = intent.getStringExtra("PROMPT_MESSAGE")
        val previewView = requireViewById<PreviewView>(R.id.viewFinder)
        // Only a "SCAN_CAMERA_ID" of exactly 1 selects the front camera; a missing extra defaults
        // to 0, and any other value, such as 2, also falls back to the back camera.
        val selector = if (intent.getIntExtra("SCAN_CAMERA_ID", 0) == 1) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the provider future has completed, so
        // future.get() inside it returns without waiting.
        future.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val provider = future.get()
            // Unbinding first means each run of this listener starts from an empty set of bound
            // use cases before binding preview and analysis together.
            provider.unbindAll()
            // No analyzer is set on the analysis use case here.
            provider.bindToLifecycle(this, selector, preview, ImageAnalysis.Builder().build())
        }, ContextCompat.getMainExecutor(this))
    }
}
