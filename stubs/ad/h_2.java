// Stand-in for ExoPlayer 2.19 (DefaultExtractorsFactory): no maker's source recalled; written from the callers.
package ad;

public final class h_2 {
}
