/*
 * A camera screen that either magnifies with a zoom slider or captures photos for an OCR view
 * model, depending on the "isBlowUp" extra. onCreate bails out first if the stored refusal flag is
 * set. It then wires the buttons and slider, and attaches the view model observers only when not
 * magnifying. It then starts the camera if the stored permission flag is set, or otherwise
 * explains and requests permissions through a confirm dialog. takePhoto and the zoom slider act
 * only once imageCapture and camera are non-null. Saved photos are dispatched by viewFromType when
 * a token is present, and the thumbnail button is refreshed after each capture and on resume.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Toast
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.camera.listeners.ActivityObserverJ
import app.camera.listeners.ActivityObserverK
import app.camera.listeners.ActivityObserverL
import app.camera.listeners.NewCameraMagnifygBinder
import app.camera.listeners.NewCameraPermissionListener
import app.click.CameraPermissionClickListener
import app.click.ScanToolClickListener
import app.click.TextStyleClickListener
import app.click.ToolEntryClickListener
import app.click.ToolbarActionClickListener
import app.click.dialog.ConfirmDialog
import app.click.dialog.CopyDialog
import base.BaseActivity
import com.bumptech.glide.Glide
import com.jyxf.miaobihuimeng.R
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.tapadoo.alerter.Alerter
import helper.PictureFiles
import imaging.ImageOptions
import lists.ListUtils
import permission.PermissionRequest
import preference.PreferenceDelegate
import utils.StoragePaths
import viewmodel.OcrResultListener
import viewmodel.TokenBean
import java.io.File

class NewCameraMagnifygActivity : BaseActivity() {

    /**
     * Uses the same preference key as CardScanActivity, so both screens read one stored value.
     */
    var hasCameraPermission: Boolean by PreferenceDelegate("ISHASCAMERAPERMISS", false)
    /**
     * When true, onCreate shows a toast and finishes before any view is wired.
     */
    var hasRefusePermission: Boolean by PreferenceDelegate("isGetCameraPremiss", false)

    var previewView: PreviewView? = null
    var focusView: FocusImageView? = null
    var photoButton: ImageButton? = null
    var imageCapture: ImageCapture? = null
    /**
     * Zoom target for the slider; while it is null, moving the slider has no effect.
     */
    var camera: CameraControl? = null
    var preview: CameraInfo? = null
    var flashMode = ImageCapture.FLASH_MODE_OFF
    var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Selects the recognition call in takePhoto. Values 1, 2 and 5 have their own branches, and
     * any other value, including the default 0, goes to recognizeGeneral.
     */
    var viewFromType = 0
    /**
     * True shows the zoom slider and skips creating the view model, so viewModel stays null and
     * captured photos are only saved.
     */
    var isBlowUp = false
    var viewModel: OcrResultListener? = null
    var tokenBean: TokenBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spyglass_tools_layout)
        if (hasRefusePermission) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        viewFromType = intent.getIntExtra("viewFromType", 0)
        isBlowUp = intent.getBooleanExtra("isBlowUp", false)
        previewView = findViewById(R.id.viewFinder)
        focusView = findViewById(R.id.focus_view)
        photoButton = findViewById(R.id.photo_view_button)
        requireViewById<View>(R.id.back).setOnClickListener(ScanToolClickListener(this, 3))
        requireViewById<View>(R.id.camera_capture_button).setOnClickListener(CameraPermissionClickListener(this, 3))
        requireViewById<View>(R.id.camera_switch_button).setOnClickListener(ToolEntryClickListener(this, 2))
        photoButton!!.setOnClickListener(ToolbarActionClickListener(this, 4))
        requireViewById<View>(R.id.flash_switch_button).setOnClickListener(TextStyleClickListener(this, 4))
        val zoomSeekBar = requireViewById<SeekBar>(R.id.linear_zoom)
        zoomSeekBar.visibility = if (isBlowUp) View.VISIBLE else View.GONE
        zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress to the 0..1 range that setLinearZoom takes; for example, progress
                // 25 on a max of 100 gives 0.25.
                camera?.setLinearZoom(progress.toFloat() / seekBar.max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        if (!isBlowUp) {
            val model = ViewModelProvider(this).get(OcrResultListener::class.java)
            model.tokenData.observe(this, ActivityObserverJ { tokenBean = it as TokenBean? })
            model.resultData.observe(this, ActivityObserverK { CopyDialog(this, it as String?).show() })
            model.errorData.observe(this, ActivityObserverL { Toast.makeText(this, "识别异常，请稍后重试。", Toast.LENGTH_SHORT).show() })
            // Called after the three observers are attached, so whatever the view model publishes
            // from here on is already being watched.
            model.initApiKeys("YOUR_API_KEY", "YOUR_SECRET_KEY")
            viewModel = model
        }
        // Without the stored flag, the camera is not started by this method. The dialog below
        // leads to the permission request instead.
        if (hasCameraPermission) {
            startCamera()
        } else {
            val dialog = ConfirmDialog(this, R.style.dialog)
            dialog.show()
            dialog.setCallback(object : ConfirmDialog.Callback {
                override fun onConfirm() {
                    Alerter.create(this@NewCameraMagnifygActivity)
                        .setTitle("权限说明")
                        .setText("拍照需要相机权限，保存照片需要存储权限")
                        .show()
                    val request = PermissionRequest(this@NewCameraMagnifygActivity)
                    // Storage read, storage write and camera are requested together, matching the
                    // explanation shown in the Alerter just above.
                    request.setPermissions(
                        listOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    )
                    request.setListener(NewCameraPermissionListener(this@NewCameraMagnifygActivity))
                }

                // Declining closes the screen, because nothing here works without these
                // permissions.
                override fun onCancel() {
                    Toast.makeText(this@NewCameraMagnifygActivity, "没有相机授权与本地存储权限授权，无法使用！", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
        }
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The binding work is delegated to NewCameraMagnifygBinder, which receives the future and
        // this activity and runs on the main executor once the provider is ready.
        cameraProviderFuture.addListener(NewCameraMagnifygBinder(cameraProviderFuture, this), ContextCompat.getMainExecutor(this))
    }

    fun takePhoto() {
        // Returns silently until the camera has been bound and imageCapture set.
        val imageCapture = imageCapture ?: return
        // The file is named <millis>.png under the app's external files directory, so each capture
        // gets its own file.
        val photoFile = File(getExternalFilesDir(null)?.absolutePath, "${System.currentTimeMillis()}.png")
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The thumbnail refreshes on every successful save, even when no recognition
                // follows.
                showThumbnail()
                val token = tokenBean?.getAccess_token()
                val model = viewModel
                // With no view model (magnifier mode) or no token yet, the photo is only saved and
                // a toast says so.
                if (model == null || token == null) {
                    Toast.makeText(this@NewCameraMagnifygActivity, "照片已保存", Toast.LENGTH_SHORT).show()
                    return
                }
                val path = photoFile.absolutePath
                when (viewFromType) {
                    1 -> model.recognizePhotoOfType(token, path, viewFromType)
                    2 -> model.analyzePhotoOfType(token, path, viewFromType)
                    5 -> model.analyzePhoto(token, path)
                    else -> model.recognizeGeneral(token, path, viewFromType)
                }
            }

            override fun onError(exception: ImageCaptureException) {
                // Failures are only logged; the user gets no toast and there is no retry.
                Log.e("CameraMagnifygActivity", "Photo capture failed: ${exception.message}", exception)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The null check keeps showThumbnail, which dereferences photoButton with !!, from running
        // before the button has been found.
        if (photoButton != null) showThumbnail()
    }

    private fun showThumbnail() {
        // With at least one file, this loads the entry that ListUtils.get returns for index -1; an
        // empty folder falls back to the camera icon drawable. Either request is center-cropped
        // into the photo button.
        val fileNames = PictureFiles.list(StoragePaths.getExternalAppPicturesPath())
        (if (fileNames.isNotEmpty()) Glide.with(this).load(ListUtils.get(fileNames, -1))
        else Glide.with(this).load(R.drawable.camera_ic_photo))
            .apply(ImageOptions.centerCrop()).into(photoButton!!)
    }

    companion object {
        /**
         * Sets only viewFromType, so "isBlowUp" reads as false and the screen opens in capture
         * mode with the view model.
         */
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, NewCameraMagnifygActivity::class.java)
            intent.putExtra("viewFromType", type)
            activity.startActivity(intent)
        }
    }
}
