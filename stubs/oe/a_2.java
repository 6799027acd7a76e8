// Stand-in for ExoPlayer 2.19 (Assertions): no maker's source recalled; written from the callers.
package oe;

public final class a_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
