// Stand-in for ExoPlayer 2.19 (DrmSessionManager): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.drm;

/**
 * A class without methods; ExoPlayer's DrmSessionManager is an interface.
 */
public class DrmSessionManager {
    public static final DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager();
}
