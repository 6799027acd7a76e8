package com.ralrobex.pic_toolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.permission.PermissionRequester
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class PicturePixelActivity : BaseActivity() {
    lateinit var imageView: ImageView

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
        val bitmap = PicturePicker.bitmap(requestCode, resultCode, data) ?: return
        imageView.setImageBitmap(pixelate(bitmap))
    }

    companion object {
        fun pixelate(source: Bitmap): Bitmap {
            val w = source.width
            val h = source.height
            val block = maxOf(1, maxOf(w, h) / 40)
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val cx = minOf(w - 1, x / block * block + block / 2)
                    val cy = minOf(h - 1, y / block * block + block / 2)
                    pixels[y * w + x] = source.getPixel(cx, cy)
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }
    }
}
