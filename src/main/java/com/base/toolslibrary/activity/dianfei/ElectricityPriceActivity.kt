/*
 * Tool screen on the shared simple layout whose back button is handled by ToolActionClickListener2
 * with argument 1 rather than finishing.
 */
package com.base.toolslibrary.activity.dianfei

import android.view.View
import app.click.ToolActionClickListener2
import com.base.toolslibrary.activity.SimpleToolActivity

class ElectricityPriceActivity : SimpleToolActivity("电费计算") {
    override fun backListener(): View.OnClickListener = ToolActionClickListener2(this, 1)
}
