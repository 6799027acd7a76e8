/*
 * Displays a scan result. The "result" extra becomes the details text, and Glide loads the image
 * at the "path" extra. The back button is wired to FinishActivityListener.
 */
package com.ralrobex.scanlibrary.camera

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.sellelia.ui.FinishActivityListener
import base.BaseActivity
import com.bumptech.glide.Glide
import com.jyxf.miaobihuimeng.R

class BodyScanDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_body_scan_details)
        requireViewById<ImageView>(R.id.back).setOnClickListener(FinishActivityListener(this, 1))
        requireViewById<TextView>(R.id.details_text).text = intent.getStringExtra("result")
        Glide.with(this).load(intent.getStringExtra("path")).into(requireViewById<ImageView>(R.id.details_image))
    }
}
