/*
 * Tool screen on the shared simple layout whose back button is handled by MultiActionClickListener
 * rather than finishing.
 */
package com.base.toolslibrary.activity.dianfei

import android.view.View
import app.click.MultiActionClickListener
import com.base.toolslibrary.activity.SimpleToolActivity

class ShengDianSmFinishActivity : SimpleToolActivity("省电小妙招") {
    override fun backListener(): View.OnClickListener = MultiActionClickListener(this, 1)
}
