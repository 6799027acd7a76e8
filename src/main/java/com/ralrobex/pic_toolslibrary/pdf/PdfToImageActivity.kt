/*
 * Entry point for turning a PDF into images. choosePdf gets a listener that holds this activity,
 * and the nested handlers cover the permission outcomes. The two rationale handlers fill their
 * dialogs, and the granted handler opens the system file chooser filtered to PDFs under
 * REQUEST_PDF. onActivityResult then forwards the chosen URI to PdfToImgConversionActivity.
 */
package com.ralrobex.pic_toolslibrary.pdf

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.click2.PdfToImageClickListener
import base.BaseActivity
import callback.PermissionResultCallback
import callback.RationaleProvider
import callback.SettingsRationaleProvider
import com.jyxf.miaobihuimeng.R
import common.AppSettings
import scope.RationaleDialog
import scope.SettingsDialog

class PdfToImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_to_image)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        requireViewById<View>(R.id.choosePdf).setOnClickListener(PdfToImageClickListener(this, 1))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Requires the matching request code, a success result and a non-null URI; otherwise
        // nothing happens and the user stays on this screen.
        if (requestCode == REQUEST_PDF && resultCode == RESULT_OK && uri != null) {
            // The URI travels as the intent data, which the conversion screen reads back with
            // intent.data.
            startActivity(Intent(this, PdfToImgConversionActivity::class.java).setData(uri))
        }
    }

    /**
     * Fills the rationale dialog with the permission list, a message about needing local file
     * access to read PDF files, and confirm and cancel labels.
     */
    class PermissionDeniedHandler(val activity: PdfToImageActivity) : RationaleProvider {
        override fun showRationale(dialog: RationaleDialog, list: List<String>) {
            dialog.show(list, "需要本地文件权限来读取PDF文件", "好的", "取消")
        }
    }

    /**
     * Settings variant of the dialog; its message directs the user to the settings page to enable
     * local file access.
     */
    class PermissionForeverDeniedHandler(val activity: PdfToImageActivity) : SettingsRationaleProvider {
        override fun showRationale(dialog: SettingsDialog, list: List<String>) {
            dialog.show(list, "请到设置页面开启本地文件权限", "好的", "取消")
        }
    }

    /**
     * Opens the chooser only when every permission is granted; ACTION_GET_CONTENT with
     * CATEGORY_OPENABLE limits results to content that can be opened as a stream.
     */
    class PermissionGrantedHandler(val activity: PdfToImageActivity) : PermissionResultCallback {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/pdf"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                activity.startActivityForResult(intent, REQUEST_PDF)
            } else {
                // On denial it first stores true under "isGetFilePremiss" in the app preferences
                // and then shows the toast; apply writes the change in the background.
                AppSettings.preference.edit().putBoolean("isGetFilePremiss", true).apply()
                Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /**
         * Used both when launching the chooser and in the check in onActivityResult, which keeps
         * the two in step.
         */
        const val REQUEST_PDF = 200
    }
}
