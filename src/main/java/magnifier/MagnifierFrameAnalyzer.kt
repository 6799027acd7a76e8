package magnifier

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

/**
 * Looks at each preview frame of the magnifier; the frame is closed at once so the next one can
 * come.
 */
class MagnifierFrameAnalyzer(private val activity: NewCameraMagnifygActivity) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
