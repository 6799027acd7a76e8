/*
 * Applies a confirmed color choice to the watermark screen and re-renders its preview. The chosen
 * color is stored on the activity and shown on the color card. The current text, style button and
 * seek bars are then combined into new WaterMarkParams, which are saved on the activity and
 * rendered onto the original bitmap.
 */
package app.sellelia.ui

import android.content.DialogInterface
import android.text.TextUtils
import colorpicker.ColorPickCallback
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.jyxf.miaobihuimeng.R
import render.WaterMarkRenderer
import watermark.WaterMarkLayer
import watermark.WaterMarkParams
import java.util.ArrayList

class ColorPickedListener(
    val activity: ToolsWaterMarkActivity
) : ColorPickCallback {
    override fun onColorPicked(dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>?) {
        activity.markColor = selectedColor
        val bind = activity.binding!!
        bind.colorCard.setCardBackgroundColor(selectedColor)
        // Empty text shows the input error and resets the preview to the unmarked original,
        // leaving markParams as it was.
        if (TextUtils.isEmpty(bind.textInput.text.toString())) {
            bind.textInputLayout.error = activity.getString(R.string.please_input_shuiying)
            bind.textInputLayout.isErrorEnabled = true
            bind.previewImage.setImageBitmap(activity.originalBitmap)
            return
        }
        val id = bind.styleToggleGroup.checkedButtonId
        // Each style button adds trailing newlines, so "abc" becomes "abc\n" under b2; with none
        // of them checked, markText keeps its previous value.
        if (id == R.id.b1) {
            activity.markText = bind.textInput.text.toString()
        } else if (id == R.id.b2) {
            activity.markText = bind.textInput.text.toString() + "\n"
        } else if (id == R.id.b3) {
            activity.markText = bind.textInput.text.toString() + "\n\n"
        }
        val params = WaterMarkParams(activity.markText)
        params.color = activity.markColor
        params.alpha = bind.alphaSeekBar.progress
        params.placement.angle = bind.angleSeekBar.progress.toDouble()
        params.size = bind.sizeSeekBar.progress
        activity.markParams = params

        val renderer = WaterMarkRenderer(activity, activity.originalBitmap, null, ArrayList<WaterMarkLayer>(), params, ArrayList<WaterMarkParams>(), true)
        bind.previewImage.setImageBitmap(renderer.resultBitmap)
    }
}
