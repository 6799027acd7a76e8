// Stand-in for ExoPlayer 2.19 (MediaSourceList): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceList {
    /**
     * This holder lacks the active-period list and removal flag that ExoPlayer's holder keeps.
     */
    public static final class MediaSourceHolder {
        public final MaskingMediaSource mediaSource;
        public final Object uid = new Object();

        public MediaSourceHolder(MediaSource source, boolean useLazyPreparation) {
            this.mediaSource = new MaskingMediaSource(source, useLazyPreparation);
        }
    }
}
