/*
 * One-shot Runnable: running it counts the latch down from 1 to 0 and releases every waiter, and
 * later runs change nothing.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

public final class TaskCompletionSignal implements Runnable {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void run() {
        latch.countDown();
    }
}
