/*
 * Tool screen with its own back handler that also shows the shared action button, labelled 完成, and
 * sends its taps to PictureHideClickListener.
 */
package com.base.toolslibrary.activity.dianfei

import android.os.Bundle
import android.view.View
import app.click.MosaicNavClickListener
import app.click.PictureHideClickListener
import com.base.toolslibrary.activity.SimpleToolActivity

class ShengDianActivity : SimpleToolActivity("省电小妙招") {
    override fun backListener(): View.OnClickListener = MosaicNavClickListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button is hidden by default and is looked up by the base onCreate, so it can only be
        // changed after that call.
        actionButton.text = "完成"
        actionButton.visibility = View.VISIBLE
        actionButton.setOnClickListener(PictureHideClickListener(this, 1))
    }
}
