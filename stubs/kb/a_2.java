// Stand-in for the file downloader library (qb/ob/kb); no maker's source recalled; written from the callers.
package kb;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Object a = new b_2();

    public static a_2 a() {
        return INSTANCE;
    }
}
