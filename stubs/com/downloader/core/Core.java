// Stand-in for the PRDownloader file downloader library (com.downloader); no maker's source recalled; written from the callers.
package com.downloader.core;

public final class Core {
    private static final Core INSTANCE = new Core();

    private final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static Core getInstance() {
        return INSTANCE;
    }

    public DefaultExecutorSupplier getExecutorSupplier() {
        return executorSupplier;
    }
}
