// Stand-in for ExoPlayer 2.19 (ConditionVariable): no maker's source recalled; written from the callers.
package oe;

import android.os.ConditionVariable;

public final class g_2 {
    private final ConditionVariable condition = new ConditionVariable();

    public void a() {
        condition.block();
    }

    public void b() {
        condition.open();
    }
}
