/*
 * Hand-written view binding for the LED settings layout. inflate inflates the layout and hands it
 * to bind, and the constructor looks up each child by id once, so the fields hold direct
 * references. Every lookup is forced with !!, so a layout that lacks any of these ids fails with
 * NullPointerException at bind time rather than later.
 */
package com.base.toolslibrary.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.jyxf.miaobihuimeng.R

class ActivityLedBinding private constructor(@JvmField val root: LinearLayout) {
    @JvmField val back: TextView = root.findViewById<TextView>(R.id.back)!!
    @JvmField val inputEdit: EditText = root.findViewById<EditText>(R.id.led_input)!!
    @JvmField val modeGroup: RadioGroup = root.findViewById<RadioGroup>(R.id.led_mode)!!
    @JvmField val speedLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.led_speed_layout)!!
    @JvmField val speedSeekBar: SeekBar = root.findViewById<SeekBar>(R.id.led_speed)!!
    @JvmField val sizeSeekBar: SeekBar = root.findViewById<SeekBar>(R.id.led_size)!!
    @JvmField val textColorCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.led_text_color)!!
    @JvmField val backgroundColorCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.led_background_color)!!
    @JvmField val startButton: Button = root.findViewById<Button>(R.id.led_start)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActivityLedBinding =
            bind(inflater.inflate(R.layout.st_activity_led, parent, attach))

        @JvmStatic
        fun bind(view: View): ActivityLedBinding = ActivityLedBinding(view as LinearLayout)
    }
}
