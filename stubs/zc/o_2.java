// Stand-in for ExoPlayer 2.19 (DrmSessionManager): no maker's source recalled; written from the callers.
package zc;

public class o_2 {
    public static final o_2 a = new o_2();
}
