// Stand-in for CameraX (androidx.camera.core.impl); no maker's source recalled, written from the callers.
package androidx.camera.core.impl

interface Config {
    fun <T> retrieveOption(option: Option<T>, default: T): T

    class Option<T>(val id: String)

    enum class OptionPriority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }
}

class MutableConfig : Config {
    private val values = HashMap<Config.Option<*>, Pair<Config.OptionPriority, Any?>>()

    fun <T> insertOption(option: Config.Option<T>, priority: Config.OptionPriority, value: T) {
        val old = values[option]
        // A second differing REQUIRED value just replaces the first here, while CameraX's
        // MutableOptionsBundle throws IllegalArgumentException for that conflict.
        if (old == null || priority.ordinal <= old.first.ordinal) values[option] = priority to value
    }

    fun <T> insertOption(option: Config.Option<T>, value: T) = insertOption(option, Config.OptionPriority.OPTIONAL, value)

    @Suppress("UNCHECKED_CAST")
    override fun <T> retrieveOption(option: Config.Option<T>, default: T): T =
        if (values.containsKey(option)) values[option]!!.second as T else default
}

object ImageCaptureConfig {
    @JvmField
    val OPTION_FLASH_MODE = Config.Option<Int>("camerax.core.imageCapture.flashMode")

    @JvmField
    val OPTION_IMAGE_CAPTURE_MODE = Config.Option<Int>("camerax.core.imageCapture.captureMode")
}

object ImageAnalysisConfig {
    @JvmField
    val OPTION_BACKPRESSURE_STRATEGY = Config.Option<Int>("camerax.core.imageAnalysis.backpressureStrategy")

    @JvmField
    val OPTION_TARGET_ASPECT_RATIO = Config.Option<Int>("camerax.core.imageOutput.targetAspectRatio")
}
