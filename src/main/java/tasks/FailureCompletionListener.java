/*
 * Releases its TaskCompletionSignal through the executor only when the finished task failed, and
 * leaves the latch untouched after a success.
 */
package tasks;

import java.util.concurrent.Executor;

public final class FailureCompletionListener extends CompletionListener {
    public FailureCompletionListener(Executor executor, TaskCompletionSignal signal) {
        super(executor, signal);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            executor.execute(signal);
        }
    }
}
