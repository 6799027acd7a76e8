// Stand-in for CameraX (androidx.camera.core); no maker's source recalled, written from the callers.
package androidx.camera.core

import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.MutableConfig
import java.util.concurrent.Executor

class ImageAnalysis private constructor(config: MutableConfig) : UseCase(config) {
    var analyzer: Analyzer? = null
        private set

    /**
     * The executor is ignored and the analyzer is only stored, never called; CameraX runs it on
     * each frame.
     */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = analyzer
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        val mutableConfig = MutableConfig()

        fun setTargetAspectRatio(ratio: Int): Builder {
            mutableConfig.insertOption(ImageAnalysisConfig.OPTION_TARGET_ASPECT_RATIO, ratio)
            return this
        }

        fun build() = ImageAnalysis(mutableConfig)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

interface ImageProxy : AutoCloseable
