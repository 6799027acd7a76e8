/*
 * Shows a single full-screen view whose taps go to CameraPermissionClickListener. colorStep starts
 * at 0 and is public for other code to change.
 */
package com.ralrobex.smalltoolslibrary

import android.os.Bundle
import android.view.View
import app.click.CameraPermissionClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class ScreenActivity : BaseActivity() {
    lateinit var screenView: View
    @JvmField var colorStep = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_screen)
        screenView = findViewById<View>(R.id.screen_view)!!
        screenView.setOnClickListener(CameraPermissionClickListener(this, 4))
    }
}
