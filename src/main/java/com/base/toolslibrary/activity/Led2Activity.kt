/*
 * Static LED display: it keeps the parent's text, colours and size and centres the text in its
 * FrameLayout parent.
 */
package com.base.toolslibrary.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout

class Led2Activity : LedShowActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ledText.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
    }
}
