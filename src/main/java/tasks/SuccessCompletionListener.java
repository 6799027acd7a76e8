/*
 * Mirrors the failure listener: the signal runs through the executor only when the task succeeded,
 * so a latch waiter learns of success alone.
 */
package tasks;

import java.util.concurrent.Executor;

public final class SuccessCompletionListener extends CompletionListener {
    public SuccessCompletionListener(Executor executor, TaskCompletionSignal signal) {
        super(executor, signal);
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            executor.execute(signal);
        }
    }
}
