// Stand-in for ExoPlayer 2.19 (HandlerWrapper): no maker's source recalled; written from the callers.
package oe;

public interface t_2 {
    /** obtainMessage(what, obj). */
    a_2 c(int what, Object obj);

    /** A message: b() sends it to its target. */
    interface a_2 {
        void b();
    }
}
