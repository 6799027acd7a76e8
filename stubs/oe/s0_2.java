// Stand-in for ExoPlayer 2.19 (Util): no maker's source recalled; written from the callers.
package oe;

import android.os.Build;

import java.util.Objects;

public final class s0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    public static boolean a(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    public static long L(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
