/*
 * Shows the image at the "path" extra, loaded by Glide, with a back button that closes the screen.
 */
package com.ralrobex.scanlibrary.img

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import base.BaseActivity
import com.bumptech.glide.Glide
import com.jyxf.miaobihuimeng.R

class PicStyleActivity : BaseActivity() {

    var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_style)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
        imagePath = intent.getStringExtra("path")
        Glide.with(this).load(imagePath).into(requireViewById<ImageView>(R.id.pic_image))
    }

    companion object {
        /**
         * start is the launcher that puts the path into the "path" extra read in onCreate; a null
         * path is passed along as is.
         */
        fun start(activity: Activity, path: String?) {
            val intent = Intent(activity, PicStyleActivity::class.java)
            intent.putExtra("path", path)
            activity.startActivity(intent)
        }
    }
}
