package app.tools.ui;

/**
 * Stateless singleton told when a frame download starts; nothing to do then.
 */
public final class DownloadStateListener implements qb.StateListener {
    public static final DownloadStateListener INSTANCE = new DownloadStateListener();

    @Override
    public final void onStateChanged(int status) {
    }
}
