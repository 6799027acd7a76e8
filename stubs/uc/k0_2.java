// Stand-in for ExoPlayer 2.19 (ExoPlayerImpl): no maker's source recalled; written from the callers.
package uc;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import xd.f0_2;
import xd.l_2;

public final class k0_2 {
    public final v_2 a;
    public final List<e_2> o = new ArrayList<>();
    public f0_2 K = new f0_2(0);
    public boolean p;
    public boolean E;
    public int F;
    public a2_2 g0 = new a2_2(new f2_2(new ArrayList<>(), new f0_2(0)), new a2_2.b_2(new Object()), 1);
    public final q0_2 k = new q0_2();
    public boolean playWhenReady;
    public long positionMs;
    public long sinceMs = SystemClock.elapsedRealtime();

    public k0_2(v_2 builder) {
        this.a = builder;
        this.p = true;
    }

    public void y0() {
    }

    public int j0(a2_2 info) {
        return 0;
    }

    public long getCurrentPosition() {
        if (isPlaying()) {
            return positionMs + SystemClock.elapsedRealtime() - sinceMs;
        }
        return positionMs;
    }

    public a2_2 m0(a2_2 info, f2_2 timeline, Pair<Object, Long> periodPosition) {
        Object uid = periodPosition == null ? new Object() : periodPosition.first;
        return new a2_2(timeline, new a2_2.b_2(uid), info.e);
    }

    public Pair<Object, Long> n0(f2_2 timeline, int index, long positionMs) {
        if (timeline.r() || index < 0) {
            return null;
        }
        return Pair.create(timeline.a.get(index).a, positionMs);
    }

    public long i0(a2_2 info) {
        return positionMs;
    }

    public void w0(a2_2 info, int changeReason, int discontinuityReason, boolean timelineChanged, int reason,
                   long discontinuityPositionMs, int oldIndex, boolean repeat) {
        g0 = info;
    }

    public void b() {
        if (g0.e == 1) {
            g0 = g0.e(g0.a.r() ? 4 : 3);
        }
    }

    public void w(boolean play) {
        positionMs = getCurrentPosition();
        sinceMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
    }

    public void Z(long position, int command) {
        positionMs = position;
        sinceMs = SystemClock.elapsedRealtime();
    }

    public void release() {
        w(false);
        g0 = g0.e(1);
    }

    public boolean isPlaying() {
        return playWhenReady && g0.e == 3;
    }

    public static final class e_2 {
        public final Object a;
        public final l_2.a_2 b;

        public e_2(Object uid, l_2.a_2 timeline) {
            this.a = uid;
            this.b = timeline;
        }
    }
}
