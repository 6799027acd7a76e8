/*
 * Settings screen for the LED display. It inflates ActivityLedBinding, paints the current text and
 * background colours on their cards, and shows the speed controls only in scroll mode. Clicks on
 * back, start and the two colour cards go to listeners that are given this activity. The colours
 * and the input, speed and size views are exposed as public members.
 */
package com.base.toolslibrary.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import app.click.CameraPermissionClickListener
import app.click.TextStyleClickListener
import app.click.ToolbarActionClickListener
import app.click.ToolsActionClickListener
import base.BaseActivity
import com.base.toolslibrary.databinding.ActivityLedBinding
import com.jyxf.miaobihuimeng.R

class LedActivity : BaseActivity() {
    lateinit var binding: ActivityLedBinding
    /**
     * Colours are kept as #AARRGGBB text and parsed with Color.parseColor when painted on the
     * cards; the defaults are red text on black.
     */
    @JvmField var textColor: String = "#FFFF0000"
    @JvmField var backgroundColor: String = "#FF000000"

    /**
     * These getters read through binding, so they work only after onCreate has set it.
     */
    val inputEdit: EditText get() = binding.inputEdit
    val speedLayout: LinearLayout get() = binding.speedLayout
    val speedSeekBar: SeekBar get() = binding.speedSeekBar
    val sizeSeekBar: SeekBar get() = binding.sizeSeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLedBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.textColorCard.setCardBackgroundColor(Color.parseColor(textColor))
        binding.backgroundColorCard.setCardBackgroundColor(Color.parseColor(backgroundColor))
        // The speed row is visible only while the scroll option is checked; any other choice hides
        // it.
        binding.modeGroup.setOnCheckedChangeListener { _, id ->
            binding.speedLayout.visibility = if (id == R.id.led_scroll) View.VISIBLE else View.GONE
        }
        binding.back.setOnClickListener(CameraPermissionClickListener(this, 1))
        binding.startButton.setOnClickListener(ToolsActionClickListener(this, 1))
        binding.textColorCard.setOnClickListener(TextStyleClickListener(this, 1))
        binding.backgroundColorCard.setOnClickListener(ToolbarActionClickListener(this, 1))
    }
}
