/*
 * Forwards pre-key and key events to optional, swappable handlers, wrapping each KeyEvent in a
 * KeyEventInfo; a missing handler reports the event as not consumed.
 */
package app.compose.input

import android.view.KeyEvent
import androidx.compose.ui.Modifier

class KeyEventNode(
    var preKeyHandler: ((KeyEventInfo) -> Boolean)?,
    var keyHandler: ((KeyEventInfo) -> Boolean)?
) : Modifier.Node(), KeyEventFilter {

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return this.preKeyHandler?.invoke(KeyEventInfo(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return this.keyHandler?.invoke(KeyEventInfo(event)) ?: false
    }
}
