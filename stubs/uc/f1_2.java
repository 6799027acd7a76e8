// Stand-in for ExoPlayer 2.19 (MediaMetadata): no maker's source recalled; written from the callers.
package uc;

public final class f1_2 {
    public static final f1_2 P = new f1_2();
}
