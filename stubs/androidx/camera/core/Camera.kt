// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

/** A bound camera of the stand-in device: its control and its info. */
class Camera internal constructor(selector: CameraSelector) {
    val cameraInfo = CameraInfo(selector.lensFacing)
    val cameraControl = CameraControl(cameraInfo)

    /** The plain colour this lens "sees": the preview and every photo show it. */
    internal val sceneColor: Int =
        if (selector.lensFacing == CameraSelector.LENS_FACING_BACK) 0xFF3F6E8C.toInt() else 0xFFC07A3A.toInt()
}

/** What the bound camera is: its lens and its current zoom. */
class CameraInfo internal constructor(val lensFacing: Int) {
    /** Linear zoom 0..1, as last set through CameraControl.setLinearZoom. */
    var linearZoom = 0f
        internal set
}

/** Focus and zoom of the bound camera; each call answers with a future that is already complete. */
class CameraControl internal constructor(private val info: CameraInfo) {

    /** Focuses at once; the result reports success when the action's point lies on the sensor. */
    fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> {
        val future = SettableFuture.create<FocusMeteringResult>()
        val p = action.point
        future.set(FocusMeteringResult(p.x in 0f..1f && p.y in 0f..1f))
        return future
    }

    /** Sets the zoom; a value outside 0..1 fails the future, as on a device. */
    fun setLinearZoom(linearZoom: Float): ListenableFuture<Void?> {
        val future = SettableFuture.create<Void?>()
        if (linearZoom in 0f..1f) {
            info.linearZoom = linearZoom
            future.set(null)
        } else {
            future.setException(IllegalArgumentException("Requested linearZoom $linearZoom is not within valid range [0, 1]"))
        }
        return future
    }
}

class FocusMeteringResult(val isFocusSuccessful: Boolean)
