// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package qb;

public interface ProgressListener {
    void onProgress(long done, long total);
}
