/*
 * Base for single-image filters. Subclasses supply render, and this class handles the layout,
 * back, the permission request and picking. Clicking pickImage requests permissions with a
 * PickCallback that opens the picker. The picked image comes back through onActivityResult, which
 * renders it and shows only the processed result.
 */
package com.ralrobex.pic_toolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.permission.PermissionRequester
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

abstract class PictureToolActivity : BaseActivity() {
    lateinit var imageView: ImageView

    abstract fun render(source: Bitmap): Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_tool)
        imageView = requireViewById(R.id.resultImage)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        requireViewById<View>(R.id.pickImage).setOnClickListener {
            PermissionRequester.request(this, PicturePicker.PickCallback(this))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, a cancel or an undecodable file returns before render, so subclasses
        // never receive a null source. render runs on the main thread here, so a slow filter holds
        // up the UI while it works.
        val bitmap = PicturePicker.bitmap(requestCode, resultCode, data) ?: return
        imageView.setImageBitmap(render(bitmap))
    }
}
