// Stand-in for ExoPlayer 2.19 (StreamKey): no maker's source recalled; written from the callers.
package wd;

/** StreamKey: the app hands an empty list of them. */
public final class a_2 {
}
