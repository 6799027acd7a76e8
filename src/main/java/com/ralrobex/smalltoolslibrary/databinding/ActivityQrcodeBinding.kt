/*
 * Holds typed references to the views of the QR code screen layout, so callers need not look them
 * up again. inflate inflates the layout and passes the result to bind. bind can also be called
 * with a view that is already inflated. bind casts that view to LinearLayout, and the constructor
 * then resolves every field once, so a wrong root type or a missing id fails at bind time rather
 * than when a field is first used.
 */
package com.ralrobex.smalltoolslibrary.databinding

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

/**
 * The constructor is private, so the lookups below always run against a root that has already
 * passed the LinearLayout cast in bind.
 */
class ActivityQrcodeBinding private constructor(@JvmField val root: LinearLayout) {
    /**
     * Each lookup is asserted with !!, so a layout that lacks any of these ids throws a
     * NullPointerException while the binding is built.
     */
    @JvmField val back: TextView = root.findViewById<TextView>(R.id.back)!!
    @JvmField val contentInput: TextInputEditText = root.findViewById<TextInputEditText>(R.id.qr_content)!!
    @JvmField val contentInputLayout: TextInputLayout = root.findViewById<TextInputLayout>(R.id.qr_content_layout)!!
    @JvmField val sizeSeekBar: SeekBar = root.findViewById<SeekBar>(R.id.qr_size)!!
    @JvmField val foregroundColorCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.qr_foreground_color)!!
    @JvmField val backgroundColorCard: MaterialCardView = root.findViewById<MaterialCardView>(R.id.qr_background_color)!!
    @JvmField val previewLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.qr_preview_layout)!!
    @JvmField val toggleGroup: MaterialButtonToggleGroup = root.findViewById<MaterialButtonToggleGroup>(R.id.qr_toggle)!!
    @JvmField val optionPanel: LinearLayout = root.findViewById<LinearLayout>(R.id.qr_option_panel)!!
    @JvmField val logoPickButton: Button = root.findViewById<Button>(R.id.qr_logo_pick)!!
    @JvmField val logoImage: ImageView = root.findViewById<ImageView>(R.id.qr_logo)!!
    @JvmField val generateButton: Button = root.findViewById<Button>(R.id.qr_generate)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActivityQrcodeBinding =
            bind(inflater.inflate(R.layout.st_activity_qrcode, parent, attach))

        @JvmStatic
        fun bind(view: View): ActivityQrcodeBinding = ActivityQrcodeBinding(view as LinearLayout)
    }
}
