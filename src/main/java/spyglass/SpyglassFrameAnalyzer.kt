/*
 * Closes every camera analysis frame without reading it, because CameraX sends an analyzer no new
 * frame until the last ImageProxy is closed.
 */
package spyglass

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class SpyglassFrameAnalyzer(private val activity: SpyglassToolsActivity) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
