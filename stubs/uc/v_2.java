// Stand-in for ExoPlayer 2.19 (ExoPlayer.Builder): no maker's source recalled; written from the callers.
package uc;

import android.content.Context;

public final class v_2 {
    public final Context a;
    public u_2 e;
    public boolean t;

    public v_2(Context context) {
        this.a = context;
    }
}
