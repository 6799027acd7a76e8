/*
 * Lets the user pick a photo as an avatar, show it with frame images from a local folder, download
 * more frames and save the result. onCreate binds the views and buttons and fills the preset grid
 * from the frames folder. PickCallback opens the system image picker once permissions are granted,
 * and onActivityResult shows the chosen image and reveals the preview panel. Downloads report back
 * through SaveDownloadListener, which reloads the presets so a new frame appears in the grid.
 * Saving runs AvatarSaveTask on a separate thread behind a loading dialog.
 */
package com.ralrobex.smalltoolslibrary

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.sellelia.ui.ActionClickListener
import app.tools.ui.AvatarPresetClickListener
import app.tools.ui.AvatarSaveClickListener
import app.tools.ui.AvatarSaveTask
import app.tools.ui.AvatarStartClickListener
import base.BaseActivity
import callback.PermissionResultCallback
import com.downloader.OnDownloadListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jyxf.miaobihuimeng.R
import com.tapadoo.alerter.Alerter
import common.ProgressDialogHolder
import utils.FileUtils
import java.io.File

class AvatarMakeActivity : BaseActivity() {
    lateinit var contentLayout: LinearLayout
    lateinit var previewPanel: LinearLayout
    lateinit var avatarLayout: FrameLayout
    lateinit var avatarImage: ImageView
    lateinit var previewImage: ImageView
    lateinit var presetGrid: GridView

    /**
     * When every permission is granted, this starts ACTION_PICK for images under REQUEST_PICK;
     * otherwise it lists the denied permissions in a long toast.
     */
    class PickCallback(@JvmField val activity: AvatarMakeActivity) : PermissionResultCallback {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK)
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each preset is a map whose "name" entry holds an absolute file path. Each cell decodes that
     * path at 160 by 160 through FileUtils.decodeBitmap and gets a click listener carrying its
     * position.
     */
    class PresetAdapter(@JvmField val activity: AvatarMakeActivity, @JvmField val presets: List<Map<String, Any>>) : BaseAdapter() {
        override fun getCount() = presets.size
        override fun getItem(position: Int) = presets[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled views are reused, but the bitmap and listener are replaced on every call,
            // so a reused cell never keeps an old preset.
            val view = (convertView ?: activity.layoutInflater.inflate(R.layout.st_item_avatar_preset, parent, false)) as ImageView
            view.setImageBitmap(FileUtils.decodeBitmap(presets[position]["name"].toString(), 160, 160))
            view.setOnClickListener(AvatarPresetClickListener(this, position))
            return view
        }
    }

    /**
     * Hides the progress bar and closes the download dialog on both outcomes. On success it also
     * reloads the presets and shows the saved location built from the root path, folder and typed
     * file name.
     */
    class SaveDownloadListener(
        @JvmField val activity: AvatarMakeActivity,
        @JvmField val progressBar: ProgressBar,
        @JvmField val dialog: AlertDialog,
        @JvmField val dirName: String,
        @JvmField val fileNameInput: TextInputEditText
    ) : OnDownloadListener {
        override fun onDownloadComplete() {
            progressBar.visibility = View.GONE
            dialog.dismiss()
            activity.loadPresets()
            Alerter.create(activity).setTitle("下载成功")
                .setText(FileUtils.getRootPath() + dirName + fileNameInput.text)
                .setBackgroundColorInt(activity.resources.getColor(R.color.success)).show()
        }

        override fun onError(message: String) {
            progressBar.visibility = View.GONE
            dialog.dismiss()
            Alerter.create(activity).setTitle("下载失败").setText(message)
                .setBackgroundColorInt(activity.resources.getColor(R.color.error)).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_avatar)
        contentLayout = findViewById<LinearLayout>(R.id.avatar_content)!!
        previewPanel = findViewById<LinearLayout>(R.id.avatar_preview_panel)!!
        avatarLayout = findViewById<FrameLayout>(R.id.avatar_layout)!!
        avatarImage = findViewById<ImageView>(R.id.avatar_image)!!
        previewImage = findViewById<ImageView>(R.id.avatar_frame)!!
        presetGrid = findViewById<GridView>(R.id.avatar_grid)!!
        findViewById<View>(R.id.back)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.avatar_pick)!!.setOnClickListener(AvatarStartClickListener(this))
        avatarImage.setOnClickListener(ActionClickListener(this, 1))
        findViewById<View>(R.id.avatar_download)!!.setOnClickListener { showDownloadDialog() }
        // The loading dialog is shown first, then AvatarSaveTask runs on a new thread so the UI
        // thread is not held during the save.
        findViewById<View>(R.id.avatar_save)!!.setOnClickListener {
            ProgressDialogHolder.showLoading(this)
            Thread(AvatarSaveTask(this)).start()
        }
        // Runs after presetGrid is assigned, because loadPresets sets its adapter.
        loadPresets()
    }

    fun loadPresets() {
        // Keeps only regular files, sorted by name. A missing folder makes listFiles return null,
        // which ends as an empty list and an empty grid.
        val files = File(FileUtils.getRootPath() + FRAMES_DIR).listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: emptyList()
        presetGrid.adapter = PresetAdapter(this, files.map { mapOf<String, Any>("name" to it.absolutePath) })
    }

    fun showDownloadDialog() {
        val view = layoutInflater.inflate(R.layout.st_dialog_avatar_download, null)
        val dialog = AlertDialog.Builder(this).setTitle("下载头像框").setView(view).create()
        // Uses the stored base URL, or DEFAULT_BASE_URL when none is stored, with frame.png
        // appended directly, so the base must end in a slash.
        val url = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_BASE_URL, DEFAULT_BASE_URL) + "frame.png"
        // The listener receives the dialog's name field and its layout, the save button, the
        // progress bar, the target folder, the URL and the dialog itself, so it works on this
        // dialog's own views.
        view.findViewById<MaterialButton>(R.id.download_save)!!.setOnClickListener(
            AvatarSaveClickListener(
                this,
                view.findViewById<TextInputEditText>(R.id.download_name)!!,
                view.findViewById<TextInputLayout>(R.id.download_name_layout)!!,
                view.findViewById<MaterialButton>(R.id.download_save)!!,
                view.findViewById<ProgressBar>(R.id.download_progress)!!,
                FRAMES_DIR,
                url,
                dialog
            )
        )
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, cancelled picks and results without a URI.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || uri == null) return
        // use closes the stream. If the stream cannot be opened or decoded, the method returns and
        // the preview is left unchanged.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        avatarImage.setImageBitmap(bitmap)
        previewPanel.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Must match the code PickCallback passes when starting the picker.
         */
        const val REQUEST_PICK = 202
        /**
         * Relative to FileUtils.getRootPath(). It is shared by loadPresets and the download
         * target, so downloaded frames appear in the grid.
         */
        const val FRAMES_DIR = "tools/工具箱/头像框/"
        /**
         * These are the preference file and key that can override the frame base URL; the default
         * below is used when the key is absent.
         */
        const val PREFS = "smalltools"
        const val KEY_BASE_URL = "avatar_frame_base_url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    }
}
