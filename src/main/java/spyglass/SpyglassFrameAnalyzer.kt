package spyglass

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

/**
 * Looks at each preview frame; nothing is taken from it, and the frame is closed at once so the
 * next one can come.
 */
class SpyglassFrameAnalyzer(private val activity: SpyglassToolsActivity) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
