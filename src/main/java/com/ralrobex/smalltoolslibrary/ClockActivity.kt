/*
 * Shows a clock that a Timer ticks every second from creation. Taps on the root layout go to
 * ThemeToggleListener, with isLightMode holding the current theme state. The timer lives from
 * onCreate until onDestroy cancels it.
 */
package com.ralrobex.smalltoolslibrary

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.tools.ui.ClockTickTask
import app.tools.ui.ThemeToggleListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R
import java.util.Timer
import java.util.TimerTask

class ClockActivity : BaseActivity() {
    lateinit var rootLayout: LinearLayout
    lateinit var timeText: TextView
    lateinit var dateText: TextView
    @JvmField var isLightMode = true
    private var timer: Timer? = null

    /**
     * Runs on the Timer's background thread, so it posts ClockTickTask to the UI thread instead of
     * touching views itself.
     */
    class TickTask(@JvmField val activity: ClockActivity) : TimerTask() {
        override fun run() {
            activity.runOnUiThread(ClockTickTask(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_clock)
        rootLayout = findViewById<LinearLayout>(R.id.clock_root)!!
        timeText = findViewById<TextView>(R.id.clock_time)!!
        dateText = findViewById<TextView>(R.id.clock_date)!!
        rootLayout.setOnClickListener(ThemeToggleListener(this))
        // A zero delay updates the clock at once. Fixed rate keeps ticks on one-second steps even
        // if one runs late.
        timer = Timer().apply { scheduleAtFixedRate(TickTask(this@ClockActivity), 0, 1000) }
    }

    override fun onDestroy() {
        // Cancelling before super stops the timer from posting ticks to a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }
}
