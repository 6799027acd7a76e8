/*
 * Opens the last picture returned for the app's external pictures folder in a single image view,
 * with a delete button handled by ColorPickerClickListener. If the folder yields no pictures, it
 * shows a toast and closes.
 */
package com.ralrobex.scanlibrary.camera

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.click2.ColorPickerClickListener
import base.BaseActivity
import com.bumptech.glide.Glide
import com.jyxf.miaobihuimeng.R
import helper.PictureFiles
import utils.StoragePaths

class NewAlbumActivity : BaseActivity() {

    var photoList: List<String> = emptyList()
    var currentIndex = 0
    var imageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_album)
        imageView = findViewById(R.id.album_image)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        requireViewById<View>(R.id.album_delete).setOnClickListener(ColorPickerClickListener(this, 2))
        photoList = PictureFiles.list(StoragePaths.getExternalAppPicturesPath())
        if (photoList.isEmpty()) {
            Toast.makeText(this, "没有照片了！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Starts at the last entry of the list; for example, three files give currentIndex 2.
        currentIndex = photoList.size - 1
        Glide.with(this).load(photoList[currentIndex]).into(imageView!!)
    }
}
