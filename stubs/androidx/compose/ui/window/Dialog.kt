// Stand-in for Compose UI's Dialog (androidx.compose.ui.window), no maker's source recalled; written from the callers: a framework Dialog whose window holds the content's views.
package androidx.compose.ui.window

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    val composer = Composer.current()
    val dialog = Dialog(composer.context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val frame = FrameLayout(composer.context)
    composer.inside(frame, content)
    dialog.setContentView(frame)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    /**
     * Back press or an outside tap cancels and closes the framework dialog before onDismissRequest
     * runs; Compose only calls onDismissRequest and keeps the dialog up while it stays in
     * composition.
     */
    dialog.setCancelable(properties.dismissOnBackPress)
    dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside)
    dialog.setOnCancelListener { onDismissRequest() }
    composer.show(dialog)
}
