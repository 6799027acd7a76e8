// Stand-in for ExoPlayer 2.19 (PlaybackInfo): no maker's source recalled; written from the callers.
package uc;

public final class a2_2 {
    public final f2_2 a;
    public final b_2 b;
    public final int e;

    public a2_2(f2_2 timeline, b_2 periodId, int state) {
        this.a = timeline;
        this.b = periodId;
        this.e = state;
    }

    public a2_2 e(int state) {
        return new a2_2(a, b, state);
    }

    public static final class b_2 {
        public final Object a;

        public b_2(Object uid) {
            this.a = uid;
        }
    }
}
