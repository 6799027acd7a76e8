// Stand-in for ExoPlayer 2.19 (SystemHandlerWrapper): no maker's source recalled; written from the callers.
package oe;

import android.os.Handler;
import android.os.Message;

public final class n0_2 implements t_2 {
    public final Handler a;

    public n0_2(Handler handler) {
        this.a = handler;
    }

    @Override
    public t_2.a_2 c(int what, Object obj) {
        return new b_2(a.obtainMessage(what, obj));
    }

    public static final class b_2 implements t_2.a_2 {
        public final Message a;

        public b_2(Message message) {
            this.a = message;
        }

        @Override
        public void b() {
            a.sendToTarget();
        }
    }
}
