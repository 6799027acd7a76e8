// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package ob;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final Map<Integer, qb.a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
