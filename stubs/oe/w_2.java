// Stand-in for ExoPlayer 2.19 (ListenerSet): no maker's source recalled; written from the callers.
package oe;

public final class w_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
