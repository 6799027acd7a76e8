// Stand-in for ExoPlayer 2.19 (DefaultExtractorsFactory): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.extractor;

/**
 * Empty; ExoPlayer's factory creates the container extractors.
 */
public final class DefaultExtractorsFactory {
}
