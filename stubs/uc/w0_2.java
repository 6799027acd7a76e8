// Stand-in for ExoPlayer 2.19 (IllegalSeekPositionException): no maker's source recalled; written from the callers.
package uc;

public final class w0_2 extends IllegalStateException {
    public w0_2(f2_2 timeline, int windowIndex, long positionMs) {
        super("Illegal seek position: window " + windowIndex + ", " + positionMs);
    }
}
