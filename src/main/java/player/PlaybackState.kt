/*
 * Holds an integer playback state and returns it unchanged as an event value.
 */
package player

class PlaybackState(@JvmField val state: Int) {
    fun eventValue(): Int = state
}
