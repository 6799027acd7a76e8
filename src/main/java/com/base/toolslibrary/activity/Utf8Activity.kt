/*
 * Screen for encoding and decoding text. It binds the input, its layout, the container, the result
 * layout and the result text into public fields. The back, encode, decode and copy buttons go to
 * listeners that are given this activity, each with argument 1.
 */
package com.base.toolslibrary.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.click.PictureToolsClickListener
import app.click.TextDecodeClickListener
import app.click.TextEncodeClickListener
import app.click.ToolClickListener
import base.BaseActivity
import com.google.android.material.textfield.TextInputLayout
import com.jyxf.miaobihuimeng.R

class Utf8Activity : BaseActivity() {
    /**
     * All of these are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var et: EditText
    lateinit var inputLayout: TextInputLayout
    lateinit var container: LinearLayout
    lateinit var resultLayout: LinearLayout
    lateinit var resultText: TextView

    /**
     * Just another name for resultText, so it has the same onCreate precondition.
     */
    val outputView: TextView get() = resultText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_utf8)
        et = findViewById<EditText>(R.id.utf8_input)!!
        inputLayout = findViewById<TextInputLayout>(R.id.utf8_input_layout)!!
        container = findViewById<LinearLayout>(R.id.utf8_container)!!
        resultLayout = findViewById<LinearLayout>(R.id.utf8_result_layout)!!
        resultText = findViewById<TextView>(R.id.utf8_result)!!
        findViewById<android.view.View>(R.id.back)!!.setOnClickListener(PictureToolsClickListener(this, 1))
        findViewById<android.view.View>(R.id.utf8_encode)!!.setOnClickListener(TextEncodeClickListener(this, 1))
        findViewById<android.view.View>(R.id.utf8_decode)!!.setOnClickListener(TextDecodeClickListener(this, 1))
        findViewById<android.view.View>(R.id.utf8_copy)!!.setOnClickListener(ToolClickListener(this, 1))
    }
}
