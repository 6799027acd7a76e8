// Stand-in for ExoPlayer 2.19 (the builder's track-selector supplier): no maker's source recalled; written from the callers.
package uc;

import le.k_2;

public final class u_2 {
    public final k_2 a;

    public u_2(k_2 trackSelector) {
        this.a = trackSelector;
    }
}
