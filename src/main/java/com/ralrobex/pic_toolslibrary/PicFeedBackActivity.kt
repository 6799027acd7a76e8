/*
 * Shows the feedback screen and attaches listeners to two views, back and submit, each built with
 * this activity and a selector value of 2; what the clicks do is decided inside those listener
 * classes.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.View
import app.click.ClipboardCopyClickListener
import app.click.HomeItemClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class PicFeedBackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_feed_back)
        requireViewById<View>(R.id.back).setOnClickListener(ClipboardCopyClickListener(this, 2))
        requireViewById<View>(R.id.submit).setOnClickListener(HomeItemClickListener(this, 2))
    }
}
