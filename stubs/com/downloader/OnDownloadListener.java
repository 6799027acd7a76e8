// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    /**
     * PRDownloader passes an Error object here, not a String.
     */
    void onError(String message);
}
