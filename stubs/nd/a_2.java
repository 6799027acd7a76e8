// Stand-in for ExoPlayer 2.19 (a value handed to Player.Listener.d): no maker's source recalled; written from the callers.
package nd;

public final class a_2 {
}
