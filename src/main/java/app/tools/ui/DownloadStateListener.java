package app.tools.ui;

public final class DownloadStateListener implements com.downloader.StateListener {
    public static final DownloadStateListener INSTANCE = new DownloadStateListener();

    @Override
    public final void onStateChanged(int status) {
    }
}
