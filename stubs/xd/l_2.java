// Stand-in for ExoPlayer 2.19 (MaskingMediaSource): no maker's source recalled; written from the callers.
package xd;

import uc.z0_2;

public final class l_2 implements p_2 {
    public final p_2 k;
    public final boolean l;
    public final a_2 o;

    public l_2(p_2 source, boolean useLazyPreparation) {
        this.k = source;
        this.l = useLazyPreparation;
        this.o = new a_2(source.a());
    }

    @Override
    public z0_2 a() {
        return k.a();
    }

    public static final class a_2 {
        public final z0_2 a;

        public a_2(z0_2 mediaItem) {
            this.a = mediaItem;
        }
    }
}
