package player

/** The player's events. */
object PlayerEvents {
    fun interface Listener {
        fun onStateChanged(state: Int)
    }
}
