// Stand-in for ExoPlayer 2.19 (PlaylistTimeline): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.List;

public final class PlaylistTimeline {
    public final List<ExoPlayerImpl.MediaSourceHolderSnapshot> holders;
    public final ShuffleOrder shuffleOrder;
    public final int windowCount;

    public PlaylistTimeline(List<ExoPlayerImpl.MediaSourceHolderSnapshot> holders, ShuffleOrder shuffleOrder) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowCount = holders.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /**
     * Ignores shuffleModeEnabled, unlike ExoPlayer, which then takes the shuffle order's first
     * index.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }
}
