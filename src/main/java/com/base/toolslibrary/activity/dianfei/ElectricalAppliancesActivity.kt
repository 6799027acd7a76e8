/*
 * Tool screen on the shared simple layout whose back button is handled by SettingsClickListener
 * with argument 1 rather than finishing.
 */
package com.base.toolslibrary.activity.dianfei

import android.view.View
import app.click.SettingsClickListener
import com.base.toolslibrary.activity.SimpleToolActivity

class ElectricalAppliancesActivity : SimpleToolActivity("家用电器功率") {
    override fun backListener(): View.OnClickListener = SettingsClickListener(this, 1)
}
