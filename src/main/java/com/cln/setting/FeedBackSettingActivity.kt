/*
 * Feedback screen whose back and submit views send their clicks to listeners that are given this
 * activity, with arguments 4 and 3; it keeps no state of its own.
 */
package com.cln.setting

import android.os.Bundle
import android.view.View
import app.click.MosaicNavClickListener
import app.click.ToolActionClickListener2
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class FeedBackSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_feedback)
        requireViewById<View>(R.id.back).setOnClickListener(ToolActionClickListener2(this, 4))
        requireViewById<View>(R.id.cl_submit).setOnClickListener(MosaicNavClickListener(this, 3))
    }
}
