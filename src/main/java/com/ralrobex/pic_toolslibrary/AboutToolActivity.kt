/*
 * Shows the about screen and wires two views: the back view gets a finish listener and the logo
 * gets a click listener, each built with this activity and an integer selector value.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.View
import app.click2.AboutClickListener
import app.sellelia.ui.FinishActivityListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class AboutToolActivity : BaseActivity() {
    var clickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_tool)
        requireViewById<View>(R.id.back).setOnClickListener(FinishActivityListener(this, 0))
        requireViewById<View>(R.id.logo).setOnClickListener(AboutClickListener(this, 1))
    }
}
