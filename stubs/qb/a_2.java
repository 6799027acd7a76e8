// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the
// callers. One download request: the caller fills the listeners, id, status, sequence and future.
package qb;

import java.util.concurrent.Future;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    /** sequence number in the queue */
    public int d;
    /** the submitted task */
    public Future<?> e;
    public ProgressListener k;
    public DownloadListener l;
    /** told when the request starts */
    public StateListener m;
    /** told when the request ends */
    public StateListener n;
    /** request id */
    public int o;
    /** status */
    public volatile int p;

    public a_2(d_2 builder) {
        a = builder.url;
        b = builder.dir;
        c = builder.fileName;
    }
}
