/*
 * Routes a click to one of four behaviours by action code. Code 0 requests storage permission for
 * a DrawBoardFragment, code 1 delegates to another listener, and code 2 runs the QR tool for a
 * QRCodeActivity. Any code above 2 toggles password visibility on a text field's end icon. The
 * target is cast inside each branch, so a mismatched pair fails only when it is clicked.
 */
package app.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.click.qrcode.QrToolsHelper
import com.google.android.material.textfield.PasswordToggleEndIconDelegate
import com.ralrobex.smalltoolslibrary.QRCodeActivity
import permissions.PermissionBuilder

class ActionPanelClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = target as DrawBoardFragment
                val activity = fragment.requireActivity()
                // Read and write storage permissions are requested together. The rationale and
                // settings callbacks are attached before request is called, and the fragment-bound
                // callback receives the outcome.
                val builder = PermissionBuilder(activity)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                builder.explainBeforeRequest = true
                builder.explainReasonCallback = ToolsPermissionRationale.INSTANCE
                builder.forwardToSettingsCallback = SettingsPermissionRationale
                builder.request(PermissionResultCallback2(fragment))
            }
            1 -> (target as View.OnClickListener).onClick(v)
            2 -> {
                val activity = target as QRCodeActivity
                QrToolsHelper.execute(activity, QRCodeActivity.ExecuteCallback(activity))
            }
            else -> {
                // Toggles the password visibility while keeping the cursor position.
                val delegate = target as PasswordToggleEndIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The selection end is read before the transformation method changes and is
                    // restored afterwards. A negative value, meaning no selection, is skipped.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText.transformationMethod = null
                    } else {
                        delegate.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd)
                    }
                    // The icon is refreshed after the field changes so that it matches the new
                    // hidden or visible state.
                    delegate.refreshIconState()
                }
            }
        }
    }
}
