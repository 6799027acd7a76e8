// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutorSupplier {
    private final ExecutorService networkExecutor = Executors.newFixedThreadPool(2);

    public ExecutorService forDownloadTasks() {
        return networkExecutor;
    }
}
