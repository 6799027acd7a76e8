// Stand-in for ExoPlayer 2.19 (MaskingMediaSource): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public final class MaskingMediaSource implements MediaSource {
    public final MediaSource mediaSource;
    public final boolean useLazyPreparation;
    public final MaskingTimeline timeline;

    public MaskingMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
        // Always starts from a timeline of only the media item, and useLazyPreparation is read
        // nowhere; ExoPlayer uses it to decide whether the wrapped source is prepared at once.
        this.timeline = new MaskingTimeline(mediaSource.getMediaItem());
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    public static final class MaskingTimeline {
        public final MediaItem mediaItem;

        public MaskingTimeline(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }
    }
}
