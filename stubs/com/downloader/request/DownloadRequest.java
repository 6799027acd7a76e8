// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader.request;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.StateListener;

import java.util.concurrent.Future;

public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public int sequenceNumber;
    public Future<?> future;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public StateListener onStartOrResumeListener;
    public StateListener onPauseListener;
    public int downloadId;
    /**
     * status is an int here, while PRDownloader keeps a Status enum.
     */
    public volatile int status;

    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
