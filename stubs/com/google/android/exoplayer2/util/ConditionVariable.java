// Stand-in for ExoPlayer 2.19 (ConditionVariable): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.util;

public final class ConditionVariable {
    private final android.os.ConditionVariable condition = new android.os.ConditionVariable();

    public void blockUninterruptible() {
        // Android's block waits through interrupts and drops them; ExoPlayer's version also waits
        // through them but restores the thread's interrupt flag afterwards.
        condition.block();
    }

    public void open() {
        condition.open();
    }
}
