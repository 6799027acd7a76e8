// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the
// callers. Called on the main thread when the download ends.
package qb;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(String message);
}
