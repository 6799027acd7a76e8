/*
 * Unit conversion tool screen whose back button runs ConversionClickListener with argument 1
 * rather than finishing.
 */
package com.base.toolslibrary.activity

import android.view.View
import app.click.ConversionClickListener

class ConversionActivity : SimpleToolActivity("单位换算") {
    override fun backListener(): View.OnClickListener = ConversionClickListener(this, 1)
}
