package com.ralrobex.pic_toolslibrary

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import app.sellelia.ui.ActionClickListener
import app.sellelia.ui.BackOrDismissListener
import app.sellelia.ui.ColorPickerOpenListener
import app.sellelia.ui.SaveImageTask
import app.sellelia.ui.StyleToggleListener
import app.sellelia.ui.WatermarkTextWatcher
import base.BaseActivity
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.databinding.ActivityToolsWaterMarkBinding
import common.ProgressDialogHolder
import watermark.WaterMarkParams

/**
 * Watermark editor: the user picks an image, enters text and chooses color, style, opacity, angle
 * and size. Each control reports to a listener that holds this activity, and the editing state
 * lives in public fields those listeners can reach. Save shows a loading dialog and runs
 * SaveImageTask on a new thread, so that task must post any view update back to the main thread.
 */
class ToolsWaterMarkActivity : BaseActivity() {
    /**
     * Nullable so it can be assigned during onCreate; every later access uses !! and therefore
     * relies on onCreate having already run.
     */
    var binding: ActivityToolsWaterMarkBinding? = null
    var originalBitmap: Bitmap? = null
    var markText: String = ""
    var markColor: Int = Color.RED
    var markParams: WaterMarkParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = ActivityToolsWaterMarkBinding.inflate(layoutInflater, null, false)
        binding = bind
        setContentView(bind.root)
        bind.back.setOnClickListener(BackOrDismissListener(this, 0))
        bind.pickImage.setOnClickListener(ActionClickListener(this, 0))
        // The card starts with the initial red, so the color control matches markColor before the
        // user makes any choice.
        bind.colorCard.setCardBackgroundColor(markColor)
        bind.colorCard.setOnClickListener(ColorPickerOpenListener(this))
        // Checking b1 before the listener is added keeps that first selection from triggering it.
        bind.styleToggleGroup.check(R.id.b1)
        bind.styleToggleGroup.addOnButtonCheckedListener(StyleToggleListener(this))
        bind.textInput.addTextChangedListener(WatermarkTextWatcher(this))
        val seekListener = MarkSeekListener(this)
        bind.alphaSeekBar.setOnSeekBarChangeListener(seekListener)
        bind.angleSeekBar.setOnSeekBarChangeListener(seekListener)
        bind.sizeSeekBar.setOnSeekBarChangeListener(seekListener)
        bind.save.setOnClickListener {
            ProgressDialogHolder.showLoading(this)
            // A plain thread runs the save off the main thread and is not tied to the lifecycle;
            // leaving the screen does not stop it.
            Thread(SaveImageTask(this)).start()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bitmap = PicturePicker.bitmap(requestCode, resultCode, data) ?: return
        originalBitmap = bitmap
        // Only the preview changes here; this method does not apply any watermark to the newly
        // picked image.
        binding!!.previewImage.setImageBitmap(bitmap)
    }

    /**
     * Shared by all three seek bars: any progress change calls a new StyleToggleListener with the
     * currently checked button, so a bar change goes through the same handling as a style change.
     */
    class MarkSeekListener(val activity: ToolsWaterMarkActivity) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            val bind = activity.binding!!
            // checkedButtonId is View.NO_ID when no button is checked; onCreate checks b1, so at
            // first it holds a real id.
            StyleToggleListener(activity).onButtonChecked(bind.styleToggleGroup, bind.styleToggleGroup.checkedButtonId, true)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
