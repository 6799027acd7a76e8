/*
 * A CameraX analyzer that closes each frame at once without reading it, so the camera can keep
 * delivering new frames.
 */
package magnifier

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

class MagnifierFrameAnalyzer(private val activity: NewCameraMagnifygActivity) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
