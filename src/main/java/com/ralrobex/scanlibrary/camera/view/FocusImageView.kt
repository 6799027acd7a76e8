/*
 * A focus indicator that stays hidden until startFocus centers it on a point with the focusing
 * drawable. Success or failure swaps the drawable and hides it after 1000 ms, and an unresolved
 * focus hides after 3500 ms. One shared hide Runnable is removed before each repost, so an old
 * timer never hides a newer indicator.
 */
package com.ralrobex.scanlibrary.camera.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.jyxf.miaobihuimeng.R

class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    private val hide = Runnable { visibility = View.GONE }

    init {
        visibility = View.GONE
    }

    fun startFocus(point: Point) {
        // Falls back to the laid-out width when layoutParams give no positive width, as with
        // wrap_content or match_parent.
        val size = layoutParams?.width?.takeIf { it > 0 } ?: width
        translationX = point.x - size / 2f
        translationY = point.y - size / 2f
        setImageResource(R.drawable.focus_focusing)
        visibility = View.VISIBLE
        removeCallbacks(hide)
        postDelayed(hide, 3500)
    }

    fun onFocusSuccess() {
        finish(R.drawable.focus_success)
    }

    fun onFocusFailed() {
        finish(R.drawable.focus_failed)
    }

    private fun finish(resId: Int) {
        setImageResource(resId)
        removeCallbacks(hide)
        postDelayed(hide, 1000)
    }
}
