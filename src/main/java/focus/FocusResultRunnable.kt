package focus

import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.ListenableFuture
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

/**
 * Runs once a focus request has finished and shows its outcome on the screen's focus view. kind 1
 * expects a SpyglassToolsActivity, any other kind a NewCameraMagnifygActivity.
 */
class FocusResultRunnable(
    private val future: ListenableFuture<FocusMeteringResult>,
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        val focusView = if (kind == 1) (target as SpyglassToolsActivity).focusView else (target as NewCameraMagnifygActivity).focusView
        // A failed request counts as a failed focus.
        val success = try {
            future.get().isFocusSuccessful
        } catch (e: Exception) {
            false
        }
        if (success) focusView?.onFocusSuccess() else focusView?.onFocusFailed()
    }
}
