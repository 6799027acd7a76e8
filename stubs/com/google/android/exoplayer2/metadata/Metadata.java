// Stand-in for ExoPlayer 2.19 (Metadata): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.metadata;

/**
 * Holds no entries, unlike ExoPlayer's Metadata.
 */
public final class Metadata {
}
