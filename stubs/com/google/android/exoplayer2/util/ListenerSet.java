// Stand-in for ExoPlayer 2.19 (ListenerSet): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.util;

/**
 * Holds no listeners; only the Event callback type is kept.
 */
public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
