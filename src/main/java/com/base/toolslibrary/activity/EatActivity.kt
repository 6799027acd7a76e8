/*
 * Tool screen on the shared simple layout whose back button is handled by ScanToolClickListener
 * rather than finishing.
 */
package com.base.toolslibrary.activity

import android.view.View
import app.click.ScanToolClickListener

class EatActivity : SimpleToolActivity("今天吃什么") {
    override fun backListener(): View.OnClickListener = ScanToolClickListener(this, 1)
}
