/*
 * Displays one color as both a swatch and its hex text. currentColor holds the shown value and
 * starts at white; showColor is public, so it can be called again to refresh both views after
 * currentColor changes.
 */
package com.ralrobex.pic_toolslibrary

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.click2.CardOcrClickListener
import app.click2.ColorPickerClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class ColorPictureActivity : BaseActivity() {
    var currentColor: Int = Color.WHITE
    lateinit var colorView: View
    lateinit var colorText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_color_picture)
        colorView = requireViewById(R.id.colorView)
        colorText = requireViewById(R.id.colorText)
        requireViewById<View>(R.id.back).setOnClickListener(CardOcrClickListener(this, 1))
        requireViewById<View>(R.id.pickColor).setOnClickListener(ColorPickerClickListener(this, 1))
        showColor()
    }

    fun showColor() {
        colorView.setBackgroundColor(currentColor)
        // Integer.toHexString gives the full ARGB value without zero padding, so opaque white
        // shows "#FFFFFFFF" while 0x00FF0000 shows only "#FF0000".
        colorText.text = "#" + Integer.toHexString(currentColor).uppercase()
    }
}
