/*
 * Re-renders the watermark preview whenever a style button in the toggle group changes. It follows
 * the same steps as the color and text listeners. Empty text shows an error and restores the
 * original bitmap. Otherwise the text gets the style's newline suffix, the seek bars fill a new
 * WaterMarkParams stored on the activity, and the renderer's output replaces the preview.
 */
package app.sellelia.ui

import android.text.TextUtils
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import com.jyxf.miaobihuimeng.R
import render.WaterMarkRenderer
import watermark.WaterMarkLayer
import watermark.WaterMarkParams
import java.util.ArrayList

class StyleToggleListener(
    val activity: ToolsWaterMarkActivity
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        val bind = activity.binding!!
        if (TextUtils.isEmpty(bind.textInput?.text.toString())) {
            bind.textInputLayout.error = activity.getString(R.string.please_input_shuiying)
            bind.textInputLayout?.isErrorEnabled = true
            bind.previewImage?.setImageBitmap(activity.originalBitmap)
            return
        }
        // The style comes from the group's current checked id; if no button is checked after this
        // event, no branch matches and markText keeps its last value.
        if (bind.styleToggleGroup.checkedButtonId == R.id.b1) {
            activity.markText = bind.textInput.text.toString()
        } else if (bind.styleToggleGroup.checkedButtonId == R.id.b2) {
            activity.markText = bind.textInput?.text.toString() + "\n"
        } else if (bind.styleToggleGroup.checkedButtonId == R.id.b3) {
            activity.markText = bind.textInput?.text.toString() + "\n\n"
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
