// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the
// callers. Told the bytes read so far and the total (-1 when the server gives no length).
package qb;

public interface ProgressListener {
    void onProgress(long done, long total);
}
