// Stand-in for ExoPlayer 2.19 (SystemHandlerWrapper): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.util;

import android.os.Handler;

public final class SystemHandlerWrapper implements HandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public HandlerWrapper.Message obtainMessage(int what, Object obj) {
        // Allocates a new wrapper per message; ExoPlayer's SystemHandlerWrapper pools its
        // SystemMessage objects and recycles them after sending.
        return new SystemMessage(handler.obtainMessage(what, obj));
    }

    public static final class SystemMessage implements HandlerWrapper.Message {
        public final android.os.Message message;

        public SystemMessage(android.os.Message message) {
            this.message = message;
        }

        @Override
        public void sendToTarget() {
            message.sendToTarget();
        }
    }
}
