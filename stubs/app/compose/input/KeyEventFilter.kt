// Stand-in for Compose UI's key input node and KeyEvent (androidx.compose.ui.input.key), under the names the app uses (no maker's source recalled; written from the callers).
package app.compose.input

import android.view.KeyEvent

interface KeyEventFilter {
    fun onPreKeyEvent(event: KeyEvent): Boolean

    fun onKeyEvent(event: KeyEvent): Boolean
}

class KeyEventInfo(@JvmField val nativeKeyEvent: KeyEvent)
