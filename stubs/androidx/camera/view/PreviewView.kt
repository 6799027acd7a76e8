// Stand-in for CameraX (androidx.camera.view); no maker's source recalled, written from the callers.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Paints the view one colour rather than showing camera frames as CameraX does.
     */
    val surfaceProvider = Preview.SurfaceProvider { request -> setBackgroundColor(request.color) }

    val meteringPointFactory: MeteringPointFactory = object : MeteringPointFactory() {
        override fun convertPoint(x: Float, y: Float) =
            MeteringPoint(x / width.coerceAtLeast(1), y / height.coerceAtLeast(1), 0.15f)
    }
}
