/*
 * Works as a spirit level. It reads the accelerometer while the screen is resumed and shows the
 * tilt around two axes in degrees. The listener is registered in onResume and removed in onPause,
 * so readings stop while the screen is in the background.
 */
package com.ralrobex.smalltoolslibrary

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.TextView
import app.click.ToolEntryClickListener
import base.BaseActivity
import com.jyxf.miaobihuimeng.R

class SmallLevelActivity : BaseActivity(), SensorEventListener {
    lateinit var angleText: TextView
    private var sensorManager: SensorManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.st_activity_simple)
        findViewById<TextView>(R.id.st_title)!!.text = "水平仪"
        angleText = findViewById<TextView>(R.id.st_content)!!
        angleText.text = "X: 0.0°  Y: 0.0°"
        findViewById<android.view.View>(R.id.back)!!.setOnClickListener(ToolEntryClickListener(this, 3))
        // May be null. Every later use goes through ?., so a device without the service or the
        // sensor keeps showing the initial 0.0° text.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each tilt is atan2 of one horizontal component against the z component. A flat reading
        // of (0, 0, 9.81) gives 0° on both axes, and x equal to z gives 45°.
        val x = Math.toDegrees(Math.atan2(event.values[0].toDouble(), event.values[2].toDouble()))
        val y = Math.toDegrees(Math.atan2(event.values[1].toDouble(), event.values[2].toDouble()))
        angleText.text = String.format("X: %.1f°  Y: %.1f°", x, y)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
