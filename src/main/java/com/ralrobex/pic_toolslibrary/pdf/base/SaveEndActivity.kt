/*
 * Shows a finished image decoded from the file path in the "imagePath" extra. The back button
 * closes the screen, and the save button is handled by SaveEndClickListener.
 */
package com.ralrobex.pic_toolslibrary.pdf.base

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.click2.SaveEndClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class SaveEndActivity : BaseActivity() {
    var imagePath: String? = null
    var resultImageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_end)
        imagePath = intent.getStringExtra("imagePath")
        resultImageView = requireViewById(R.id.resultImage)
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and the view is
        // then left empty.
        resultImageView!!.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        requireViewById<View>(R.id.save).setOnClickListener(SaveEndClickListener(this, 1))
    }
}
