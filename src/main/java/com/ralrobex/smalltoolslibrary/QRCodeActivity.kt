/*
 * Collects the settings for a QR code: foreground and background colors shown on two cards, an
 * alignment choice from a toggle group, and an optional logo picked from the gallery. Click
 * listeners on the cards and on the generate and logo buttons act on these fields.
 * onActivityResult stores a picked logo in both savedOption and activeOption and previews it, and
 * logoBitmap exposes the active one.
 */
package com.ralrobex.smalltoolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import app.click.ActionPanelClickListener
import app.click.ColorPickerClickListener
import app.click.ToolActionClickListener
import app.click.ToolItemClickListener
import app.tools.ui.QrAlignToggleListener
import base.BaseActivity
import callback.PermissionResultCallback
import com.jyxf.miaobihuimeng.R
import com.ralrobex.smalltoolslibrary.databinding.ActivityQrcodeBinding

class QRCodeActivity : BaseActivity() {
    lateinit var binding: ActivityQrcodeBinding
    /**
     * ARGB hex strings, opaque black and opaque white by default, parsed with Color.parseColor for
     * the card previews.
     */
    @JvmField var foregroundColor: String = "#FF000000"
    @JvmField var backgroundColor: String = "#FFFFFFFF"
    /**
     * logoBitmap returns activeOption, while savedOption keeps the same picked bitmap in a
     * separate field.
     */
    @JvmField var activeOption: Bitmap? = null
    @JvmField var savedOption: Bitmap? = null

    val logoBitmap: Bitmap? get() = activeOption

    class ExecuteCallback(@JvmField val activity: QRCodeActivity) : PermissionResultCallback {
        override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (allGranted) {
                activity.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_LOGO)
            } else {
                Toast.makeText(activity, "这些权限被拒绝: $deniedList", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.foregroundColorCard.setCardBackgroundColor(Color.parseColor(foregroundColor))
        binding.backgroundColorCard.setCardBackgroundColor(Color.parseColor(backgroundColor))
        binding.back.setOnClickListener { finish() }
        binding.foregroundColorCard.setOnClickListener(ToolItemClickListener(this, 3))
        binding.backgroundColorCard.setOnClickListener(ColorPickerClickListener(this, 3))
        binding.generateButton.setOnClickListener(ToolActionClickListener(this, 3))
        binding.logoPickButton.setOnClickListener(ActionPanelClickListener(this, 2))
        binding.toggleGroup.addOnButtonCheckedListener(QrAlignToggleListener(this))
        // Checking b1 after the listener is added makes the listener see the initial selection
        // too.
        binding.toggleGroup.check(R.id.b1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only a successful pick for REQUEST_LOGO that carries a URI goes on.
        if (requestCode != REQUEST_LOGO || resultCode != RESULT_OK || uri == null) return
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        savedOption = bitmap
        activeOption = bitmap
        binding.logoImage.setImageBitmap(bitmap)
    }

    companion object {
        /**
         * Must match the code ExecuteCallback uses to start the picker.
         */
        const val REQUEST_LOGO = 201
    }
}
