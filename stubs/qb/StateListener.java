// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package qb;

public interface StateListener {
    void onStateChanged(int status);
}
