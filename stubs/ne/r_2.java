// Stand-in for ExoPlayer 2.19 (DefaultDataSource.Factory): no maker's source recalled; written from the callers.
package ne;

import android.content.Context;

public final class r_2 {
    public final Context a;
    public final String b;
    public final c6.b_2 c;

    public r_2(Context context, String userAgent, c6.b_2 transferListener) {
        this.a = context;
        this.b = userAgent;
        this.c = transferListener;
    }
}
