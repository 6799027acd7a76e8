// Stand-in for Compose UI's TextAlign (no maker's source recalled; written from the callers).
package androidx.compose.ui.text.style

import android.view.Gravity

class TextAlign private constructor(val gravity: Int) {
    companion object {
        val Center = TextAlign(Gravity.CENTER_HORIZONTAL)
    }
}
