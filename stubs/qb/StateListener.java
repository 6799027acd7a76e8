// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the
// callers. Told each status change of a request (a_2.p: 1 queued, 2 running, 3 done, 4 failed).
package qb;

public interface StateListener {
    void onStateChanged(int status);
}
