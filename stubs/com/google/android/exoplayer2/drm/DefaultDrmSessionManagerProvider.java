// Stand-in for ExoPlayer 2.19 (DefaultDrmSessionManagerProvider): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public final class DefaultDrmSessionManagerProvider {
    public final Object lock = new Object();
    public MediaItem.DrmConfiguration drmConfiguration;
    public DrmSessionManager manager;

    public DrmSessionManager createManager(MediaItem.DrmConfiguration drmConfiguration) {
        // Always gives DRM_UNSUPPORTED; ExoPlayer builds a DefaultDrmSessionManager from the
        // configuration.
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
