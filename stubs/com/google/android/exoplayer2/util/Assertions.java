// Stand-in for ExoPlayer 2.19 (Assertions): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
