// Stand-in for ExoPlayer 2.19 (HandlerWrapper): no maker's source recalled; written from the callers.
package oe;

public interface t_2 {
    a_2 c(int what, Object obj);

    interface a_2 {
        void b();
    }
}
