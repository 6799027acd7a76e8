// Stand-in for ExoPlayer 2.19 (StreamKey): no maker's source recalled; written from the callers.
package wd;

public final class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int periodIndex, int groupIndex, int streamIndex) {
        this.a = periodIndex;
        this.b = groupIndex;
        this.c = streamIndex;
    }
}
