// Stand-in for ExoPlayer 2.19 (ProgressiveMediaSource): no maker's source recalled; written from the callers.
package xd;

import uc.z0_2;

public final class a0_2 implements p_2 {
    public final z0_2 a;
    public final ne.r_2 b;
    public final x7.r_2 c;
    public final zc.o_2 d;
    public final ne.v_2 e;
    public final int f;

    public a0_2(z0_2 mediaItem, ne.r_2 dataSourceFactory, x7.r_2 extractorsFactory, zc.o_2 drmSessionManager,
                ne.v_2 loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        this.a = mediaItem;
        this.b = dataSourceFactory;
        this.c = extractorsFactory;
        this.d = drmSessionManager;
        this.e = loadErrorPolicy;
        this.f = continueLoadingCheckIntervalBytes;
    }

    @Override
    public z0_2 a() {
        return a;
    }
}
