/*
 * Holds a result that can be set once: one setResult or setException completes the task under
 * lock, and the queued CompletionListeners are then drained outside the lock. State reads take the
 * same lock, and each listener runs once, on the thread that completes the task.
 */
package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;

public class Task {
    public final Object lock = new Object();
    public boolean completed;
    public Object result;
    public Exception exception;
    /**
     * Polling removes each listener, so a second drain running at the same time can't run the same
     * listener twice.
     */
    public final ConcurrentLinkedQueue<CompletionListener> listeners = new ConcurrentLinkedQueue<>();

    public void setResult(Object result) {
        synchronized (lock) {
            // A second completion of either kind throws IllegalStateException, so result and
            // exception are never both set.
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            completed = true;
        }
        drainListeners();
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.exception = exception;
            completed = true;
        }
        drainListeners();
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return completed && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task throws its exception wrapped in IllegalStateException instead of
                // returning a result.
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public void drainListeners() {
        synchronized (lock) {
            // Before completion, draining does nothing, so listeners already queued wait for
            // setResult or setException.
            if (!completed) {
                return;
            }
        }
        CompletionListener listener;
        while ((listener = listeners.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
