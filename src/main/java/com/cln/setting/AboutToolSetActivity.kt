/*
 * About screen: taps on back and on the logo go to listeners that are given this activity, with
 * arguments 3 and 5.
 */
package com.cln.setting

import android.os.Bundle
import android.view.View
import app.click.TextDecodeClickListener
import app.click.ToolClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class AboutToolSetActivity : BaseActivity() {
    /**
     * Public and starts at 0; nothing in this class changes it.
     */
    var clickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_about)
        requireViewById<View>(R.id.back).setOnClickListener(TextDecodeClickListener(this, 3))
        requireViewById<View>(R.id.logo).setOnClickListener(ToolClickListener(this, 5))
    }
}
