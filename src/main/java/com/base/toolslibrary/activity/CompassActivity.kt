/*
 * Shows a compass heading from the accelerometer and the magnetometer. The latest reading of each
 * is kept in gravity and geomagnetic between events, each new event rebuilds the rotation matrix
 * from both, and the azimuth is written to the text view. Listeners are registered in onResume and
 * removed in onPause, so the sensors report only while the screen is in front.
 */
package com.base.toolslibrary.activity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.widget.TextView
import com.jyxf.miaobihuimeng.R

class CompassActivity : SimpleToolActivity("指南针"), SensorEventListener {
    lateinit var headingText: TextView
    private var sensorManager: SensorManager? = null
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headingText = findViewById<TextView>(R.id.st_content)!!
        headingText.text = "0°"
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }

    override fun onResume() {
        super.onResume()
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            sensorManager?.getDefaultSensor(type)?.let {
                sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each sensor overwrites only its own array, so the other sensor's last reading is reused
        // until it reports again.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) event.values.copyInto(gravity, 0, 0, 3)
        else event.values.copyInto(geomagnetic, 0, 0, 3)
        val rotation = FloatArray(9)
        // When no matrix can be built from the current pair, such as before both sensors have
        // reported, the update is skipped and the last heading stays shown.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // The azimuth comes in radians from -π to π; adding 360 and taking the remainder maps it
        // onto 0..360, so -90° shows as 270°.
        val heading = (Math.toDegrees(orientation[0].toDouble()) + 360) % 360
        headingText.text = String.format("%.0f°", heading)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
