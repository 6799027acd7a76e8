// Stand-in for ExoPlayer 2.19 (ProgressiveMediaSource): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public final class ProgressiveMediaSource implements MediaSource {
    public final MediaItem mediaItem;
    public final DefaultDataSourceFactory dataSourceFactory;
    public final BundledExtractorsAdapter progressiveMediaExtractorFactory;
    public final DrmSessionManager drmSessionManager;
    public final DefaultLoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;

    /**
     * This public constructor only stores its arguments and nothing is loaded; in ExoPlayer it is
     * private, reached through ProgressiveMediaSource.Factory, and the source loads media through
     * the periods it creates.
     */
    public ProgressiveMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory,
                                  BundledExtractorsAdapter progressiveMediaExtractorFactory, DrmSessionManager drmSessionManager,
                                  DefaultLoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.progressiveMediaExtractorFactory = progressiveMediaExtractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadableLoadErrorHandlingPolicy = loadableLoadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
