/*
 * Tool screen on the shared simple layout whose back button is handled by ToolsClickListener
 * rather than finishing.
 */
package com.base.toolslibrary.activity.calculator

import android.view.View
import app.click.ToolsClickListener
import com.base.toolslibrary.activity.SimpleToolActivity

class CommonJiSuanQiActivity : SimpleToolActivity("计算器") {
    override fun backListener(): View.OnClickListener = ToolsClickListener(this, 1)
}
