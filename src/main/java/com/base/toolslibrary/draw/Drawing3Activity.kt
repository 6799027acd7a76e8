/*
 * Shows a drawing board under a title read from the 标题 string extra. The PaletteView is held in a
 * public field, and back only finishes the screen.
 */
package com.base.toolslibrary.draw

import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseActivity
import com.base.toolslibrary.view.PaletteView
import com.jyxf.miaobihuimeng.R

class Drawing3Activity : BaseActivity() {
    lateinit var paletteView: PaletteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_drawing3)
        findViewById<TextView>(R.id.drawing3_title)!!.text = intent.getStringExtra("标题")
        paletteView = findViewById<PaletteView>(R.id.palette)!!
        findViewById<View>(R.id.back)!!.setOnClickListener { finish() }
    }
}
