/*
 * Hosts a CameraX screen that previews, zooms and captures photos, and hands each capture to
 * PhotoCaptureCallback. onCreate installs the preference store behind the permission flags and
 * reads the launch extras that set scan mode and routing. It then wires click and seek listeners
 * that call back into this activity, and either starts the camera at once or first runs a
 * confirmation dialog and a permission request. startCamera binds asynchronously through
 * SpyglassCameraBinder, and takePhoto does nothing until imageCapture has been assigned. onResume
 * refreshes the gallery button from the app's pictures folder.
 */
package com.ralrobex.scanlibrary.camera

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.click.CameraToolsClickListener
import app.click.SettingsClickListener
import app.click.ToolActionClickListener2
import app.click.ToolClickListener
import app.click.ToolsClickListener
import app.camera.listeners.SpyglassCameraBinder
import app.camera.listeners.SpyglassPermissionListener
import app.camera.listeners.SpyglassStartRunnable
import spyglass.SpyglassZoomListener
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.camera.view.FocusImageView
import com.jyxf.miaobihuimeng.R
import com.shared.preferences.GlobalPreferenceManager
import helper.CameraHelper
import helper.PictureFiles
import base.BaseActivity
import viewmodel.OcrResultListener
import preference.PreferenceDelegate
import imaging.ImageOptions
import utils.StoragePaths
import lists.ListUtils
import analytics.Analytics
import permission.PermissionRequest
import permission.PermissionUtils
import app.click.dialog.ConfirmDialog
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpyglassToolsActivity : BaseActivity() {

    /**
     * Persisted through PreferenceDelegate under this key, defaulting to false. When true,
     * onCreate skips the dialog and starts the camera directly.
     */
    var hasCameraPermission: Boolean by PreferenceDelegate(
        "ISHASCAMERAPERMISS",
        false
    )

    /**
     * When true, onCreate shows a toast and finishes before any view, listener or view model is
     * set up.
     */
    var hasRefusePermission: Boolean by PreferenceDelegate(
        "isGetCameraPremiss",
        false
    )

    var scanStatus = false
    var helper: CameraHelper? = null
    var zoomSeekBar: SeekBar? = null

    lateinit var capturedBitmap: Bitmap
    var photoButton: ImageButton? = null
    var previewView: PreviewView? = null

    lateinit var cameraExecutor: ExecutorService

    var imageCapture: ImageCapture? = null
    var camera: CameraControl? = null
    var preview: CameraInfo? = null

    var flashMode = ImageCapture.FLASH_MODE_OFF
    var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    var lastState = 0
    var focusView: FocusImageView? = null
    var enabled = true
    /**
     * Read from the "viewFromType" extra with default 0. PhotoCaptureCallback switches on it after
     * every saved capture.
     */
    var viewFromType = 0

    /**
     * Obtained through ViewModelProvider in onCreate, so it is kept across configuration changes.
     * PhotoCaptureCallback reads the token from it and issues requests through it.
     */
    var viewModel: OcrResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before hasRefusePermission is read below, because both delegated flags go
        // through this store.
        PreferenceDelegate.setSharedPreferences(
            this.getSharedPreferences(
                this.packageName,
                Context.MODE_PRIVATE
            )
        )

        try {
            if (!GlobalPreferenceManager.isInitialized()) {
                GlobalPreferenceManager.init(this)
            }
        } catch (e: Exception) {

        }

        // Created before the early return for a refused permission, so the lateinit is already set
        // when onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor()
        helper = CameraHelper(this)
        setContentView(R.layout.spyglass_tools_layout)

        if (hasRefusePermission) {
            Toast.makeText(this, "用户拒绝权限申请，请到设置里打开相关权限", Toast.LENGTH_SHORT).show()
            finish()
            return
        } else {
            // Writes the companion field, which every instance shares. The array holds the same
            // three entries as its initial value.
            permissions = arrayOf<String?>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
        }
        viewFromType = intent.getIntExtra("viewFromType", 0)
        scanStatus = intent.getBooleanExtra("scan_status", scanStatus)
        val isBlowUp = intent.getBooleanExtra("isBlowUp", scanStatus)
        viewModel = ViewModelProvider(this).get(OcrResultListener::class.java)
        viewModel?.initApiKeys("YOUR_API_KEY", "YOUR_SECRET_KEY")
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        zoomSeekBar = findViewById(R.id.linear_zoom)
        photoButton = findViewById(R.id.photo_view_button)
        previewView = findViewById(R.id.viewFinder)
        val bottomScanLayout = findViewById<RelativeLayout>(R.id.bottom_scan_layout)
        zoomSeekBar?.setProgress(0)
        val layParams = window?.getAttributes()
        // Half brightness, applied to this window only while the activity is shown.
        layParams?.screenBrightness = 0.5f
        window?.setAttributes(layParams)
        focusView = findViewById(R.id.focus_view)

        findViewById<View?>(R.id.back)?.setOnClickListener(ToolClickListener(this, 4))
        zoomSeekBar?.setOnSeekBarChangeListener(SpyglassZoomListener(this))
        findViewById<ImageButton>(R.id.camera_capture_button)!!
            .setOnClickListener(CameraToolsClickListener(this, 4))
        findViewById<ImageButton>(R.id.camera_switch_button)!!
            .setOnClickListener(ToolsClickListener(this, 4))
        photoButton!!.setOnClickListener(SettingsClickListener(this, 4))
        findViewById<ImageButton>(R.id.flash_switch_button)!!
            .setOnClickListener(ToolActionClickListener2(this, 3))
        // Without the stored flag, the camera starts only after the dialog flow below.
        if (hasCameraPermission) {
            startCamera()
        } else {
            var scanConfirmDialog = ConfirmDialog(this, R.style.dialog)
            scanConfirmDialog.show()
            scanConfirmDialog.setCallback(object : ConfirmDialog.Callback {
                override fun onConfirm() {
                    // The request is built and given SpyglassPermissionListener, so the grant or
                    // denial outcome is handled in that listener, not here.
                    val permissionRequest = PermissionRequest(this@SpyglassToolsActivity)
                    val permissionList = ArrayList<String?>()
                    permissionList.addAll(PermissionUtils.asList(permissions))
                    permissionRequest.setPermissions(permissionList)
                    permissionRequest.setListener(SpyglassPermissionListener(this@SpyglassToolsActivity))
                }

                override fun onCancel() {
                    Toast.makeText(
                        this@SpyglassToolsActivity,
                        "没有相机授权与本地存储权限授权，无法使用！",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Declining closes the screen, since preview and capture need these
                    // permissions.
                    finish()
                }
            })
        }
    }

    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The provider arrives asynchronously. The binder runs on the main thread once the future
        // completes, so the camera use cases are not ready when startCamera returns.
        cameraProviderFuture.addListener(
            SpyglassCameraBinder(cameraProviderFuture, this),
            ContextCompat.getMainExecutor(this)
        )
        // In scan mode, SpyglassStartRunnable is posted 2000 ms later on a Handler bound to the
        // calling thread's looper.
        if (scanStatus) {
            Toast.makeText(this, "请对准开始扫描中", Toast.LENGTH_SHORT).show()
            Handler().postDelayed(SpyglassStartRunnable(this), 2000L)
        }
    }

    fun takePhoto() {
        // stop if no imageCapture is set yet
        val imageCapture = imageCapture ?: return

        // create file location on device to save photo
        val photoFile =
            File(
                getExternalFilesDir(null)?.absolutePath,
                "${System.currentTimeMillis()}.png"
            )
        // The file is named by the current time in milliseconds. A leftover file of that name is
        // removed, and an empty one is created for CameraX to write into.
        if (photoFile.exists()){
            photoFile.delete()
        }
        photoFile.createNewFile()
        // create outputFileOptions to specify where the photo will be saved.
        val outputFileOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // start photo capture
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            PhotoCaptureCallback(photoFile, this)
        )
    }

    companion object {
        /**
         * Storage and camera permissions requested through the confirmation flow.
         */
        var permissions = arrayOf<String?>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the single-thread executor created in onCreate.
        this.cameraExecutor.shutdown()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This key records the "saomiao_back" analytics event and closes the activity. Returning
        // true skips the default handling, and other keys go to the superclass.
        if (keyCode == 4) {
            Analytics.getInstance().onEvent("saomiao_back")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a newly saved picture updates the gallery button.
        // With files present it loads the entry ListUtils.get returns for index -1, otherwise the
        // default camera drawable, both center-cropped.
        val fileNames = PictureFiles.list(StoragePaths.getExternalAppPicturesPath())
        val options = ImageOptions.centerCrop()
        (if (fileNames.isNotEmpty())
            Glide.with(this).load(
                ListUtils.get(fileNames, -1)
            )
        else
            Glide.with(this).load(R.drawable.camera_ic_photo))
            .apply(options).into(photoButton!!)
    }
}
