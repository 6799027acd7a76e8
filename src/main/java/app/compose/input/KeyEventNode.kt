package app.compose.input

import android.view.KeyEvent

class KeyEventNode(
    var preKeyHandler: ((KeyEventInfo) -> Boolean)?,
    var keyHandler: ((KeyEventInfo) -> Boolean)?
) : androidx.compose.ui.e_2.c_2(), KeyEventFilter {

    /**
     * A missing handler returns false, so the event is reported as unhandled and keeps
     * propagating.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return this.preKeyHandler?.invoke(KeyEventInfo(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return this.keyHandler?.invoke(KeyEventInfo(event)) ?: false
    }
}
