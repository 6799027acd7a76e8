// Stand-in for the file downloader library's no-op status listener (obfuscated as u8.w_2.c); no maker's source recalled; written from the callers.
package u8;

public final class w_2 implements qb.StateListener {
    public static final w_2 c = new w_2();

    @Override
    public void onStateChanged(int status) {
    }
}
