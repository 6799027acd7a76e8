// Stand-in for ExoPlayer 2.19 (DefaultDrmSessionManagerProvider): no maker's source recalled; written from the callers.
package zc;

import uc.z0_2;

public final class e_2 {
    public final Object a = new Object();
    public z0_2.e_2 b;
    public o_2 c;

    public o_2 a(z0_2.e_2 drmConfiguration) {
        return o_2.a;
    }
}
