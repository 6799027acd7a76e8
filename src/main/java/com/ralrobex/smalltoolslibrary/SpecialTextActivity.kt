/*
 * Holds the views for turning typed text into styled text: an input field with its layout, a style
 * label and a result area. The back, make, clear and copy buttons are handled by separate click
 * listeners. Every lateinit field is assigned in onCreate before any listener is attached, and
 * resultView exposes resultText.
 */
package com.ralrobex.smalltoolslibrary

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.click.ClipboardCopyClickListener
import app.click.TextStyleClickListener
import app.click.ToolbarActionClickListener
import app.click.ToolsActionClickListener
import base.BaseActivity
import com.google.android.material.textfield.TextInputLayout
import com.jyxf.miaobihuimeng.R

class SpecialTextActivity : BaseActivity() {
    lateinit var container: LinearLayout
    lateinit var inputContainer: LinearLayout
    lateinit var inputEdit: EditText
    lateinit var inputLayout: TextInputLayout
    lateinit var styleText: TextView
    lateinit var resultLayout: LinearLayout
    lateinit var resultText: TextView

    val resultView: TextView get() = resultText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_special_text)
        // Each findViewById!! throws at startup if the layout lacks that id, instead of failing
        // later on a lateinit access.
        container = findViewById<LinearLayout>(R.id.special_container)!!
        inputContainer = findViewById<LinearLayout>(R.id.special_input_container)!!
        inputEdit = findViewById<EditText>(R.id.special_input)!!
        inputLayout = findViewById<TextInputLayout>(R.id.special_input_layout)!!
        styleText = findViewById<TextView>(R.id.special_style)!!
        resultLayout = findViewById<LinearLayout>(R.id.special_result_layout)!!
        resultText = findViewById<TextView>(R.id.special_result)!!
        findViewById<android.view.View>(R.id.back)!!.setOnClickListener(ToolbarActionClickListener(this, 5))
        findViewById<android.view.View>(R.id.special_make)!!.setOnClickListener(ToolsActionClickListener(this, 4))
        findViewById<android.view.View>(R.id.special_clear)!!.setOnClickListener(TextStyleClickListener(this, 5))
        findViewById<android.view.View>(R.id.special_copy)!!.setOnClickListener(ClipboardCopyClickListener(this, 3))
    }
}
