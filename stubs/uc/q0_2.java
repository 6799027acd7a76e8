// Stand-in for ExoPlayer 2.19 (ExoPlayerImplInternal): no maker's source recalled; written from the callers.
package uc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import oe.n0_2;
import oe.t_2;

public final class q0_2 implements Handler.Callback {
    public final t_2 h = new n0_2(new Handler(Looper.getMainLooper(), this));
    public final List<w1_2.c_2> holders = new ArrayList<>();

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 17) {
            a_2 update = (a_2) msg.obj;
            holders.clear();
            holders.addAll(update.a);
            return true;
        }
        return false;
    }

    public static final class a_2 {
        public final List<w1_2.c_2> a;
        public final xd.f0_2 b;
        public final int c;
        public final long d;

        public a_2(List<w1_2.c_2> holders, xd.f0_2 shuffleOrder, int windowIndex, long positionUs, Object unused) {
            this.a = holders;
            this.b = shuffleOrder;
            this.c = windowIndex;
            this.d = positionUs;
        }
    }
}
