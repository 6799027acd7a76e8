// Stand-in for ExoPlayer 2.19 (SimpleExoPlayer): no maker's source recalled; written from the callers.
package uc;

import oe.g_2;

public class n2_2 {
    public final g_2 c = new g_2();
    public final k0_2 b;

    public n2_2(v_2 builder) {
        b = new k0_2(builder);
        c.b();
    }

    public void w(boolean playWhenReady) {
        c.a();
        b.w(playWhenReady);
    }

    public void Z(long positionMs, int command) {
        c.a();
        b.Z(positionMs, command);
    }

    public void release() {
        c.a();
        b.release();
    }

    public boolean isPlaying() {
        c.a();
        return b.isPlaying();
    }

    public long getCurrentPosition() {
        c.a();
        return b.getCurrentPosition();
    }
}
