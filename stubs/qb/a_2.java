// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package qb;

import java.util.concurrent.Future;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public int d;
    public Future<?> e;
    public ProgressListener k;
    public DownloadListener l;
    public StateListener m;
    public StateListener n;
    public int o;
    public volatile int p;

    public a_2(d_2 builder) {
        a = builder.url;
        b = builder.dir;
        c = builder.fileName;
    }
}
