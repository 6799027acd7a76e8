// Stand-in for androidx.core's KeyEventDispatcher (no maker's source recalled; written from the callers).
package androidx.core.view

import android.view.KeyEvent

object KeyEventDispatcher {
    interface Component {
        fun superDispatchKeyEvent(event: KeyEvent): Boolean
    }
}
