package cn;

/**
 * A named task for a task queue: run() does one pass and returns the delay before the next pass,
 * or -1L when it is done.
 */
public abstract class BaseTask {
    public final String name;
    public final boolean cancelable;

    public BaseTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long run();
}
