/*
 * Adapts a Kotlin no-argument callback to BaseTask: run() invokes the callback once and always
 * returns -1.
 */
package cn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackTask extends BaseTask {

    public final Function0<Unit> callback;

    public CallbackTask(String name, boolean cancelable, Function0<Unit> callback) {
        super(name, cancelable);
        this.callback = callback;
    }

    @Override
    public long run() {
        this.callback.invoke();
        return -1L;
    }
}
