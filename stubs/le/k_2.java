// Stand-in for ExoPlayer 2.19 (DefaultTrackSelector): no maker's source recalled; written from the callers.
package le;

import android.content.Context;

public final class k_2 {
    public final Context a;

    public k_2(Context context) {
        this.a = context;
    }
}
