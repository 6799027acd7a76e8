/*
 * Reports the result of a camera focus request to a focus view. Kind 1 reads the view from a
 * SpyglassToolsActivity, and any other kind reads it from a NewCameraMagnifygActivity.
 */
package focus

import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.ListenableFuture
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class FocusResultRunnable(
    private val future: ListenableFuture<FocusMeteringResult>,
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        val focusView = if (kind == 1) (target as SpyglassToolsActivity).focusView else (target as NewCameraMagnifygActivity).focusView
        val success = try {
            // get() blocks until the focus request finishes, and any exception, cancellation
            // included, is reported as a failed focus.
            future.get().isFocusSuccessful
        } catch (e: Exception) {
            false
        }
        if (success) focusView?.onFocusSuccess() else focusView?.onFocusFailed()
    }
}
