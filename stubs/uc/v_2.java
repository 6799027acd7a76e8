// Stand-in for ExoPlayer 2.19 (ExoPlayer.Builder): no maker's source recalled; written from the callers.
package uc;

import android.content.Context;

/** Builds one player; t marks the builder as used. */
public final class v_2 {
    public final Context a;
    /** Supplies the track selector. */
    public u_2 e;
    public boolean t;

    public v_2(Context context) {
        this.a = context;
    }
}
