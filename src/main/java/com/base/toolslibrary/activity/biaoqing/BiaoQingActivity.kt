/*
 * Tool screen on the shared simple layout whose back button is handled by CameraToolsClickListener
 * rather than finishing.
 */
package com.base.toolslibrary.activity.biaoqing

import android.view.View
import app.click.CameraToolsClickListener
import com.base.toolslibrary.activity.SimpleToolActivity

class BiaoQingActivity : SimpleToolActivity("表情包") {
    override fun backListener(): View.OnClickListener = CameraToolsClickListener(this, 1)
}
