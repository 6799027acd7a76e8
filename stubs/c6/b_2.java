// Stand-in for ExoPlayer 2.19 (the bandwidth meter handed to the data source as transfer listener): no maker's source recalled; written from the callers.
package c6;

import android.content.Context;

public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }
}
