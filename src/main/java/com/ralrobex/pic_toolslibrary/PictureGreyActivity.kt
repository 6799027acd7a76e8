/*
 * Screen for picking one image and running a convert action on it. Three views get listeners that
 * hold this activity. onActivityResult decodes the picked image into selectedImage and shows it,
 * and PermissionCallback opens the picker once permissions are granted.
 */
package com.ralrobex.pic_toolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import app.click.CameraToolsClickListener
import app.click.SettingsClickListener
import app.click.ToolsClickListener
import base.BaseActivity
import callback.PermissionResultCallback
import com.jyxf.miaobihuimeng.R

class PictureGreyActivity : BaseActivity() {
    /**
     * Stays null until a pick succeeds, so anything that reads it must handle the case where no
     * image has been picked yet.
     */
    var selectedImage: Bitmap? = null
    lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_grey)
        imageView = requireViewById(R.id.greyImage)
        requireViewById<android.view.View>(R.id.back).setOnClickListener(CameraToolsClickListener(this, 3))
        requireViewById<android.view.View>(R.id.pickImage).setOnClickListener(ToolsClickListener(this, 3))
        requireViewById<android.view.View>(R.id.convert).setOnClickListener(SettingsClickListener(this, 3))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PicturePicker.bitmap gives null for another request code, a cancelled pick or an
        // undecodable file; the elvis return then leaves both the shown image and selectedImage
        // unchanged.
        val bitmap = PicturePicker.bitmap(requestCode, resultCode, data) ?: return
        selectedImage = bitmap
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Behaves like the other picker callbacks: it opens the picker when all permissions are
     * granted, and otherwise shows a long toast with the denied list.
     */
    class PermissionCallback(val activity: PictureGreyActivity) : PermissionResultCallback {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                PicturePicker.open(activity)
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }
}
