// Stand-in for ExoPlayer 2.19 (DefaultBandwidthMeter, handed to the data source as its transfer listener): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter {
    public final Context context;

    /**
     * Stores the context and makes no bandwidth estimate, unlike ExoPlayer's meter.
     */
    public DefaultBandwidthMeter(Context context) {
        this.context = context;
    }
}
