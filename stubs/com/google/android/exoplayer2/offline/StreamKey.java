// Stand-in for ExoPlayer 2.19 (StreamKey): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.offline;

/**
 * No fields; ExoPlayer's StreamKey holds period, group and stream indices.
 */
public final class StreamKey {
}
