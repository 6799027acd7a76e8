// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

object AspectRatio {
    const val RATIO_4_3 = 0
}
