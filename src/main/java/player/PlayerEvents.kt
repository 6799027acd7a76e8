/*
 * Declares a one-method listener that receives an integer playback state.
 */
package player

object PlayerEvents {
    fun interface Listener {
        fun onStateChanged(state: Int)
    }
}
