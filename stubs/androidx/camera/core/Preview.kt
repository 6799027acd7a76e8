// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import androidx.camera.core.impl.MutableConfig

class Preview private constructor(config: MutableConfig) : UseCase(config) {
    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        request()
    }

    override fun onBind(camera: Camera?) {
        super.onBind(camera)
        request()
    }

    private fun request() {
        val camera = camera ?: return
        // The request carries a lens and a fixed colour, not a surface for frames as in CameraX.
        surfaceProvider?.onSurfaceRequested(SurfaceRequest(camera.cameraInfo.lensFacing, camera.sceneColor))
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    class Builder {
        val mutableConfig = MutableConfig()

        fun build() = Preview(mutableConfig)
    }
}

class SurfaceRequest(val lensFacing: Int, val color: Int)
