/*
 * Scrolling LED display. After layout, the text is animated forever from its parent's right edge
 * until it is fully off the left edge. The speed comes from the intent and is clamped to 1..10.
 */
package com.base.toolslibrary.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator

class Led1Activity : LedShowActivity() {
    var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val speed = intent.getIntExtra("", 5).coerceIn(1, 10)
        // post waits until layout has run, so both widths are measured and not zero.
        ledText.post {
            val width = (ledText.parent as android.view.View).width.toFloat()
            animator = ValueAnimator.ofFloat(width, -ledText.width.toFloat()).apply {
                // Each pass takes 12000 ms divided by speed, so speed 5 gives 2400 ms and speed 10
                // gives 1200 ms.
                duration = 12000L / speed
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener { ledText.translationX = it.animatedValue as Float }
                start()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops the endless animator from moving the view after the screen is gone.
        animator?.cancel()
        super.onDestroy()
    }
}
