// Stand-in for ExoPlayer 2.19 (ShuffleOrder.DefaultShuffleOrder): no maker's source recalled; written from the callers.
package xd;

public final class f0_2 {
    public final int a;

    public f0_2(int length) {
        this.a = length;
    }

    public f0_2 b(int from, int to) {
        return new f0_2(a - (to - from));
    }

    public f0_2 f(int index, int count) {
        return new f0_2(a + count);
    }
}
