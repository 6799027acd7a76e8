// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import androidx.camera.core.impl.MutableConfig

/** Base of Preview, ImageCapture and ImageAnalysis: its options and the camera it is bound to. */
abstract class UseCase(val currentConfig: MutableConfig) {
    /** Set by ProcessCameraProvider.bindToLifecycle, cleared by unbindAll. */
    var camera: Camera? = null
        internal set

    internal open fun onBind(camera: Camera?) {
        this.camera = camera
    }
}
