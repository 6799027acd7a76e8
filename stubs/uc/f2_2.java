// Stand-in for ExoPlayer 2.19 (PlaylistTimeline): no maker's source recalled; written from the callers.
package uc;

import java.util.List;

import xd.f0_2;

public final class f2_2 {
    public final List<k0_2.e_2> a;
    public final f0_2 b;
    public final int j;

    public f2_2(List<k0_2.e_2> holders, f0_2 shuffleOrder) {
        this.a = holders;
        this.b = shuffleOrder;
        this.j = holders.size();
    }

    public boolean r() {
        return j == 0;
    }

    public int b(boolean shuffleModeEnabled) {
        return r() ? -1 : 0;
    }
}
