// Stand-in for ExoPlayer 2.19 (Player): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

public interface Player {
    interface Listener {
        /**
         * Only onMetadata is declared; ExoPlayer's Listener has many more default callbacks.
         */
        default void onMetadata(Metadata metadata) {
        }
    }
}
