// Stand-in for ExoPlayer 2.19 (ExoPlayer and its Builder): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Supplier;

public interface ExoPlayer {
    /**
     * There is no build() here, while ExoPlayer's Builder has one that creates the player.
     */
    final class Builder {
        public final Context context;
        public Supplier<DefaultTrackSelector> trackSelectorSupplier;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
