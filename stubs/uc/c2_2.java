// Stand-in for ExoPlayer 2.19 (Player): no maker's source recalled; written from the callers.
package uc;

public final class c2_2 {
    public interface d_2 {
        default void d(nd.a_2 value) {
        }
    }
}
