// Stand-in for ExoPlayer 2.19 (MediaSourceList): no maker's source recalled; written from the callers.
package uc;

import xd.l_2;
import xd.p_2;

public final class w1_2 {
    public static final class c_2 {
        public final l_2 a;
        public final Object b = new Object();

        public c_2(p_2 source, boolean useLazyPreparation) {
            this.a = new l_2(source, useLazyPreparation);
        }
    }
}
