/*
 * LISTENER_EXECUTOR runs each Runnable inline on the calling thread, with no handoff to another
 * thread.
 */
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor LISTENER_EXECUTOR = Runnable::run;

    private TaskExecutors() {
    }
}
