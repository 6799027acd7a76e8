// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import java.util.concurrent.TimeUnit

class FocusMeteringAction private constructor(val point: MeteringPoint) {
    class Builder(private val point: MeteringPoint, flags: Int) {
        /**
         * Ignores the duration, unlike CameraX, which cancels focus and metering once it passes.
         */
        fun setAutoCancelDuration(duration: Long, unit: TimeUnit): Builder = this

        fun build() = FocusMeteringAction(point)
    }

    companion object {
        const val FLAG_AF = 1
    }
}

class MeteringPoint(val x: Float, val y: Float, val size: Float)

abstract class MeteringPointFactory {
    abstract fun convertPoint(x: Float, y: Float): MeteringPoint

    fun createPoint(x: Float, y: Float): MeteringPoint = convertPoint(x, y)
}
