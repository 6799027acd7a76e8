/*
 * Keeps the watermark preview in step with the text field as the user types. For each edit,
 * beforeTextChanged clears the error first. onTextChanged then either shows the error again and
 * restores the original bitmap when the field is empty, or rebuilds markText from the style
 * buttons. In that case it stores new WaterMarkParams from the seek bars on the activity and
 * renders them onto the original bitmap.
 */
package app.sellelia.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.jyxf.miaobihuimeng.R
import render.WaterMarkRenderer
import watermark.WaterMarkLayer
import watermark.WaterMarkParams
import java.util.ArrayList

class WatermarkTextWatcher(
    val activity: ToolsWaterMarkActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val bind = activity.binding!!
        // This runs before onTextChanged for the same edit, so a stale error disappears and is set
        // again only if the field ends up empty.
        bind.textInputLayout.isErrorEnabled = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val bind = activity.binding!!
        if (TextUtils.isEmpty(bind.textInput.text.toString())) {
            bind.textInputLayout.error = activity.getString(R.string.please_input_shuiying)
            bind.textInputLayout.isErrorEnabled = true
            bind.previewImage.setImageBitmap(activity.originalBitmap)
            return
        }
        // With b3 checked, "hi" becomes "hi\n\n".
        if (bind.styleToggleGroup.checkedButtonId == R.id.b1) {
            activity.markText = bind.textInput.text.toString()
        } else if (bind.styleToggleGroup.checkedButtonId == R.id.b2) {
            activity.markText = bind.textInput.text.toString() + "\n"
        } else if (bind.styleToggleGroup.checkedButtonId == R.id.b3) {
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

    override fun afterTextChanged(s: Editable?) {}
}
