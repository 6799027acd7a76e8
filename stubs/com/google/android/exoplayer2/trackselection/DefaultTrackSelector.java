// Stand-in for ExoPlayer 2.19 (DefaultTrackSelector): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public final class DefaultTrackSelector {
    public final Context context;

    /**
     * Stores the context and selects no tracks.
     */
    public DefaultTrackSelector(Context context) {
        this.context = context;
    }
}
