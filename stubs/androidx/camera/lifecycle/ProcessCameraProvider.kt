// Stand-in for CameraX (androidx.camera.lifecycle); no maker's source recalled, written from the callers.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class ProcessCameraProvider private constructor() {
    private val bound = ArrayList<UseCase>()

    /**
     * The owner is ignored, so the camera never follows its lifecycle, unlike CameraX, which
     * starts and stops with it.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
        val camera = Camera(selector)
        for (useCase in useCases) {
            if (useCase == null) continue
            bound.add(useCase)
            useCase.onBind(camera)
        }
        return camera
    }

    fun unbindAll() {
        for (useCase in bound) useCase.onBind(null)
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> {
            val future = SettableFuture.create<ProcessCameraProvider>()
            future.set(instance)
            return future
        }
    }
}
