/*
 * Shows the search-record layout; its only behavior is a back view that finishes the activity and
 * returns to the screen that started it.
 */
package com.example.tallynotes.ui

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class SearchRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_search_record)
        requireViewById<View>(R.id.back).setOnClickListener { finish() }
    }
}
