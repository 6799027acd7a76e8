// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader.internal;

import com.downloader.StateListener;

public final class NoOpStateListener implements StateListener {
    public static final NoOpStateListener INSTANCE = new NoOpStateListener();

    @Override
    public void onStateChanged(int status) {
    }
}
