// Stand-in for ExoPlayer 2.19 (MediaMetadata): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

public final class MediaMetadata {
    /**
     * It holds no fields, while ExoPlayer's carries a title, an artist and more.
     */
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
