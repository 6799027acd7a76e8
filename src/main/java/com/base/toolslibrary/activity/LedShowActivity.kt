/*
 * Base for the LED display screens: it loads the full-screen layout and applies the text, colours
 * and size from the intent, leaving motion or placement to subclasses.
 */
package com.base.toolslibrary.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

abstract class LedShowActivity : BaseActivity() {
    lateinit var ledText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_led_show)
        ledText = findViewById<TextView>(R.id.led_text)!!
        ledText.text = intent.getStringExtra("") ?: ""
        ledText.setTextColor(parse(intent.getStringExtra(""), Color.RED))
        findViewById<android.view.View>(R.id.st_root)!!.setBackgroundColor(parse(intent.getStringExtra(""), Color.BLACK))
        // Size is in sp, 80 by default, and never below 10.
        ledText.setTextSize(TypedValue.COMPLEX_UNIT_SP, intent.getIntExtra("", 80).coerceAtLeast(10).toFloat())
    }

    /**
     * Null or malformed colour text falls back to the given colour: red for the text, black for
     * the background.
     */
    private fun parse(color: String?, fallback: Int): Int =
        try { Color.parseColor(color) } catch (e: Exception) { fallback }
}
