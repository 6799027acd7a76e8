/*
 * Blocks the calling thread until a Task finishes, then returns its result or throws an
 * ExecutionException that wraps its failure; it also offers an integer hash mixer. The completion
 * flag is read under the task lock, and an unfinished task gets success and failure listeners that
 * trip a signal's latch.
 */
package app.permission;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks.FailureCompletionListener;
import tasks.SuccessCompletionListener;
import tasks.Task;
import tasks.TaskCompletionSignal;
import tasks.TaskExecutors;

public final class TaskUtils {
    /**
     * 等待 Task 完成，返回结果。
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        Objects.requireNonNull(task, "Task must not be null");
        boolean complete;
        synchronized (task.lock) {
            complete = task.completed;
        }
        // A task that has already finished skips listener registration and returns or throws
        // immediately.
        if (complete) {
            return getResult(task);
        }

        TaskCompletionSignal signal = new TaskCompletionSignal();
        Executor executor = TaskExecutors.LISTENER_EXECUTOR;

        // 注册成功监听
        SuccessCompletionListener successListener =
                new SuccessCompletionListener(executor, signal);
        task.listeners.add(successListener);
        task.drainListeners();

        // 注册失败监听
        FailureCompletionListener failureListener =
                new FailureCompletionListener(executor, signal);
        task.listeners.add(failureListener);
        task.drainListeners();

        // 等待直到任务完成
        signal.latch.await();

        return getResult(task);
    }

    public static Object getResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        // A failed task whose stored exception is null still throws, with a null cause.
        throw new ExecutionException(exception);
    }

    /**
     * 混合 hash 值。
     */
    public static int mixHash(int h) {
        // Multiplying as long and truncating to int gives 32-bit wraparound; the value is then
        // rotated left by 15 and multiplied again, so 0 maps to 0.
        int rot = Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15);
        return (int) (rot * 0x1b873593L);
    }
}
