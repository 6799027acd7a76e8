/*
 * Base for callbacks that Task runs once after completion; each holds the executor and the latch
 * signal that subclasses fire depending on the outcome.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class CompletionListener {
    public final Executor executor;
    public final TaskCompletionSignal signal;

    protected CompletionListener(Executor executor, TaskCompletionSignal signal) {
        this.executor = executor;
        this.signal = signal;
    }

    public abstract void onComplete(Task task);
}
