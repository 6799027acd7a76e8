// Stand-in for ExoPlayer 2.19 (MediaSource): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();

    /**
     * Keeps only periodUid; ExoPlayer's MediaPeriodId also carries ad indices and a window
     * sequence number.
     */
    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
