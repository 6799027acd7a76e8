// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader.request;

/**
 * There are no setters or build() here, while PRDownloader's builder has both.
 */
public final class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
