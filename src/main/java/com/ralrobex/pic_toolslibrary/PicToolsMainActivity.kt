/*
 * Entry screen of the picture tools: it loads its layout and gives the settings and scan views
 * click listeners that receive this activity, so any navigation from here happens inside those
 * listeners.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.View
import app.click.PicToolsClickListener
import app.click.QrScanClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class PicToolsMainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_tools_main)
        requireViewById<View>(R.id.settings).setOnClickListener(PicToolsClickListener(this, 2))
        requireViewById<View>(R.id.scan).setOnClickListener(QrScanClickListener(this, 2))
    }
}
