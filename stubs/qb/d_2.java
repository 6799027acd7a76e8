// Stand-in for the file downloader library (PRDownloader-like, obfuscated as qb/ob/kb); no maker's source recalled; written from the callers.
package qb;

public final class d_2 {
    final String url;
    final String dir;
    final String fileName;

    public d_2(String url, String dir, String fileName) {
        this.url = url;
        this.dir = dir;
        this.fileName = fileName;
    }
}
