package player

/** A player state handed to the player's event listeners. */
class PlaybackState(@JvmField val state: Int) {
    fun eventValue(): Int = state
}
