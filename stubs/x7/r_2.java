// Stand-in for ExoPlayer 2.19 (the progressive source's extractor-factory wrapper): no maker's source recalled; written from the callers.
package x7;

import ad.h_2;

public final class r_2 {
    public final h_2 a;

    public r_2(h_2 extractorsFactory) {
        this.a = extractorsFactory;
    }
}
