/*
 * Maps seek bar progress onto the camera's 0 to 1 linear zoom, and ignores the start and end of a
 * touch.
 */
package spyglass

import android.widget.SeekBar
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class SpyglassZoomListener(private val activity: SpyglassToolsActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Converting to float first avoids integer division, so progress 25 of max 100 gives 0.25;
        // while camera is null, nothing happens.
        activity.camera?.setLinearZoom(progress.toFloat() / seekBar.max)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
