// Stand-in for ExoPlayer 2.19 (IllegalSeekPositionException): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

public final class IllegalSeekPositionException extends IllegalStateException {
    /**
     * None of its arguments are kept, while ExoPlayer's exception exposes them as fields.
     */
    public IllegalSeekPositionException(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        super("Illegal seek position: window " + windowIndex + ", " + positionMs);
    }
}
