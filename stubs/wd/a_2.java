// Stand-in for ExoPlayer 2.19 (StreamKey): no maker's source recalled; written from the callers.
package wd;

public final class a_2 {
}
