// Stand-in for ExoPlayer 2.19 (PlaybackInfo): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Keeps only timeline, period id and state; ExoPlayer's PlaybackInfo also carries positions,
 * errors and track data.
 */
public final class PlaybackInfo {
    public final PlaylistTimeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final int playbackState;

    public PlaybackInfo(PlaylistTimeline timeline, MediaSource.MediaPeriodId periodId, int playbackState) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, periodId, playbackState);
    }
}
