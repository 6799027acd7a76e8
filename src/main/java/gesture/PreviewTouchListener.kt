/*
 * Turns touch events on a view into tap, double-tap, long-press and pinch-zoom calls on an
 * optional GestureListener. Every event goes to the scale detector first, and goes to the gesture
 * detector only while no pinch is in progress, so a two-finger zoom does not also fire taps.
 * onTouch returns true, so the view's own click handling never sees the events.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class PreviewTouchListener(context: Context) : View.OnTouchListener {

    var listener: GestureListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // A confirmed single tap waits out the double-tap timeout, so a double tap reports only
        // onDoubleTap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            listener?.onLongPress(e.x, e.y)
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous scale event. For example, 1.1 means ten
            // percent larger than last time, not ten percent larger than at the start of the
            // pinch.
            listener?.onZoom(detector.scaleFactor)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        return true
    }

    interface GestureListener {
        fun onSingleTap(x: Float, y: Float)
        fun onZoom(scale: Float)
        fun onDoubleTap(x: Float, y: Float)
        fun onLongPress(x: Float, y: Float)
    }
}
