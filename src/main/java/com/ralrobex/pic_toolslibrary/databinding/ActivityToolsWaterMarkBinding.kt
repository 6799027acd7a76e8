/*
 * Binding for the watermark screen. The private constructor resolves every view once through
 * requireViewById, which throws as soon as an id is missing, so a successful bind guarantees that
 * every field is non-null. inflate and bind are JvmStatic, so Java callers can use them as static
 * methods.
 */
package com.ralrobex.pic_toolslibrary.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jyxf.miaobihuimeng.R

class ActivityToolsWaterMarkBinding private constructor(val root: LinearLayout) {
    val back: TextView = root.requireViewById(R.id.back)
    val pickImage: Button = root.requireViewById(R.id.pickImage)
    val previewImage: ImageView = root.requireViewById(R.id.previewImage)
    val textInputLayout: TextInputLayout = root.requireViewById(R.id.textInputLayout)
    val textInput: TextInputEditText = root.requireViewById(R.id.textInput)
    val styleToggleGroup: MaterialButtonToggleGroup = root.requireViewById(R.id.styleToggleGroup)
    val colorCard: MaterialCardView = root.requireViewById(R.id.colorCard)
    val alphaSeekBar: SeekBar = root.requireViewById(R.id.alphaSeekBar)
    val angleSeekBar: SeekBar = root.requireViewById(R.id.angleSeekBar)
    val sizeSeekBar: SeekBar = root.requireViewById(R.id.sizeSeekBar)
    val save: Button = root.requireViewById(R.id.save)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityToolsWaterMarkBinding {
            // Passing parent lets it supply layout parameters while false holds back attachment;
            // attachToParent true with a null parent fails at the !!.
            val view = inflater.inflate(R.layout.activity_tools_water_mark, parent, false)
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityToolsWaterMarkBinding = ActivityToolsWaterMarkBinding(view as LinearLayout)
    }
}
