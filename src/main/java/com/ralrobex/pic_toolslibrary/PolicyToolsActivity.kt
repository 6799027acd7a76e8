/*
 * Generic text page: the launcher passes the heading in the "TITLE" extra and the body in the
 * "CONTENT" extra, a missing extra shows as empty text, and back simply finishes the activity.
 */
package com.ralrobex.pic_toolslibrary

import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class PolicyToolsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_policy)
        requireViewById<TextView>(R.id.title).text = intent.getStringExtra("TITLE")
        requireViewById<TextView>(R.id.content).text = intent.getStringExtra("CONTENT")
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
    }
}
