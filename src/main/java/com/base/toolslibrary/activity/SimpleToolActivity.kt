/*
 * Shared base for simple tool screens. It shows the layout with the title passed to the subclass
 * constructor, keeps the back view and action button for subclasses, and wires back to
 * backListener(), which finishes by default.
 */
package com.base.toolslibrary.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

abstract class SimpleToolActivity(private val titleText: String) : BaseActivity() {
    lateinit var backView: TextView
    lateinit var actionButton: Button

    /**
     * Called once from onCreate; subclasses override it to swap in their own back handling.
     */
    open fun backListener(): View.OnClickListener = View.OnClickListener { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_simple)
        findViewById<TextView>(R.id.st_title)!!.text = titleText
        backView = findViewById<TextView>(R.id.back)!!
        actionButton = findViewById<Button>(R.id.st_action)!!
        backView.setOnClickListener(backListener())
    }
}
