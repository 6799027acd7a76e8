// Stand-in for ExoPlayer 2.19 (DefaultDataSourceFactory): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public final Context context;
    public final String userAgent;
    public final DefaultBandwidthMeter listener;

    /**
     * Only stores its arguments and has no createDataSource, which ExoPlayer's factory provides.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
