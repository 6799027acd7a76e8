/*
 * Handles preview gestures on the spyglass screen. A single tap starts autofocus at the tapped
 * point. Zoom, double tap and long press do nothing.
 */
package app.camera.listeners

import android.graphics.Point
import android.util.Log
import androidx.camera.core.FocusMeteringAction
import androidx.core.content.ContextCompat
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import focus.FocusResultRunnable
import gesture.PreviewTouchListener
import java.util.concurrent.TimeUnit

/**
 * 自动对焦
 */
class SpyglassFocusListener(private val activity: SpyglassToolsActivity) : PreviewTouchListener.GestureListener {

    override fun onSingleTap(x: Float, y: Float) {
        Log.d("CameraMagnifygActivity", "单击")
        val factory = activity.previewView?.meteringPointFactory
        val point = factory?.createPoint(x, y)
        // The !! throws if the preview view or its metering point factory is null.
        point!!
        val builder = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
        // Focus is cancelled automatically 3 seconds after it starts.
        builder.setAutoCancelDuration(3, TimeUnit.SECONDS)
        val action = builder.build()
        // The indicator uses the tap position truncated to whole pixels, for example (120.7,
        // 300.2) becomes (120, 300). focusView and camera must be non-null here, and camera is set
        // only after a successful bind.
        activity.focusView!!.startFocus(Point(x.toInt(), y.toInt()))
        val future = activity.camera!!.startFocusAndMetering(action)
        // FocusResultRunnable receives the outcome on the main executor, with 1 as its third
        // argument.
        future.addListener(FocusResultRunnable(future, activity, 1), ContextCompat.getMainExecutor(activity)
        )
    }

    override fun onZoom(scale: Float) {

    }

    override fun onDoubleTap(x: Float, y: Float) {

    }

    override fun onLongPress(x: Float, y: Float) {

    }
}
