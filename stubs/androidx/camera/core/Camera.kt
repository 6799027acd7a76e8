// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class Camera internal constructor(selector: CameraSelector) {
    val cameraInfo = CameraInfo(selector.lensFacing)
    val cameraControl = CameraControl(cameraInfo)

    internal val sceneColor: Int =
        if (selector.lensFacing == CameraSelector.LENS_FACING_BACK) 0xFF3F6E8C.toInt() else 0xFFC07A3A.toInt()
}

class CameraInfo internal constructor(val lensFacing: Int) {
    var linearZoom = 0f
        internal set
}

class CameraControl internal constructor(private val info: CameraInfo) {

    fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> {
        val future = SettableFuture.create<FocusMeteringResult>()
        val p = action.point
        // The result is ready at once and succeeds just when the point lies in [0,1]; in CameraX
        // the future completes only after the camera's focus scan.
        future.set(FocusMeteringResult(p.x in 0f..1f && p.y in 0f..1f))
        return future
    }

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
