// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package kb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    public final ExecutorService a = Executors.newFixedThreadPool(2);
}
