// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import java.util.concurrent.TimeUnit

class FocusMeteringAction private constructor(
    val point: MeteringPoint,
    val flags: Int,
    val autoCancelDurationInMillis: Long
) {
    class Builder(private val point: MeteringPoint, private val flags: Int) {
        private var autoCancel = 5000L

        fun setAutoCancelDuration(duration: Long, unit: TimeUnit): Builder {
            autoCancel = unit.toMillis(duration)
            return this
        }

        fun build() = FocusMeteringAction(point, flags, autoCancel)
    }

    companion object {
        const val FLAG_AF = 1
        const val FLAG_AE = 2
        const val FLAG_AWB = 4
    }
}

class MeteringPoint(val x: Float, val y: Float, val size: Float)

abstract class MeteringPointFactory {
    abstract fun convertPoint(x: Float, y: Float): MeteringPoint

    fun createPoint(x: Float, y: Float): MeteringPoint = convertPoint(x, y)
}
