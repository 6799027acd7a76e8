// Stand-in for ExoPlayer 2.19 (HandlerWrapper): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.util;

/**
 * Declares only obtainMessage; ExoPlayer's HandlerWrapper has many more methods.
 */
public interface HandlerWrapper {
    Message obtainMessage(int what, Object obj);

    interface Message {
        void sendToTarget();
    }
}
