// Stand-in for ExoPlayer 2.19 (DefaultLoadErrorHandlingPolicy): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.upstream;

/**
 * Empty; ExoPlayer's policy supplies retry delays and counts.
 */
public final class DefaultLoadErrorHandlingPolicy {
}
