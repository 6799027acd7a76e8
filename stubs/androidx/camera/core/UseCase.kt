// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import androidx.camera.core.impl.MutableConfig

abstract class UseCase(val currentConfig: MutableConfig) {
    var camera: Camera? = null
        internal set

    internal open fun onBind(camera: Camera?) {
        this.camera = camera
    }
}
