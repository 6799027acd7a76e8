package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs listener work on the thread that completes the task. */
    public static final Executor LISTENER_EXECUTOR = Runnable::run;

    private TaskExecutors() {
    }
}
