/*
 * Shows a screen that reads an image path from the launching Intent and keeps it beside the image
 * view, then wires a back button that finishes the activity and a save button handled by
 * QrScanClickListener with kind 3.
 */
package com.ralrobex.smalltoolslibrary.ewm.base

import android.os.Bundle
import android.widget.ImageView
import app.click.QrScanClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class QrCodeSaveEndActivity : BaseActivity() {
    @JvmField var qrImage: ImageView? = null
    @JvmField var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_qr_save_end)
        qrImage = findViewById<ImageView>(R.id.qr_image)!!
        // This is null when the launching Intent carries no imagePath extra.
        imagePath = intent.getStringExtra("imagePath")
        findViewById<android.view.View>(R.id.back)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.qr_save)!!.setOnClickListener(QrScanClickListener(this, 3))
    }
}
