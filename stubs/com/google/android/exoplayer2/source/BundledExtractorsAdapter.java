// Stand-in for ExoPlayer 2.19 (BundledExtractorsAdapter, the progressive source's extractor factory): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class BundledExtractorsAdapter {
    public final DefaultExtractorsFactory extractorsFactory;

    /**
     * Only stores the factory; ExoPlayer's adapter also picks and runs an extractor.
     */
    public BundledExtractorsAdapter(DefaultExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
