// Stand-in for androidx.lifecycle:lifecycle-livedata-core's LiveData (no maker's source recalled; written from the callers).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();

    private final LinkedHashMap<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Object data = NOT_SET;
    private int version = -1;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    /**
     * Unlike androidx, there is no main-thread check, so calling this off the main thread does not
     * throw.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) wrapper.considerNotify();
    }

    /**
     * Each call here posts its own update; androidx coalesces posts and delivers only the latest
     * pending value.
     */
    protected void postValue(T value) {
        handler.post(() -> setValue(value));
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A repeated observer is ignored even under another owner; androidx throws
        // IllegalArgumentException in that case.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) return;
        OwnedWrapper wrapper = new OwnedWrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper == null) return;
        if (wrapper instanceof LiveData.OwnedWrapper) {
            ((OwnedWrapper) wrapper).owner.getLifecycle().removeObserver((OwnedWrapper) wrapper);
        }
        wrapper.activeStateChanged(false);
    }

    public boolean hasActiveObservers() {
        for (Wrapper wrapper : observers.values()) {
            if (wrapper.active) return true;
        }
        return false;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    private class Wrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Wrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        boolean shouldBeActive() {
            return true;
        }

        void activeStateChanged(boolean newActive) {
            if (newActive == active) return;
            boolean wasActive = hasActiveObservers();
            active = newActive;
            if (!wasActive && newActive) onActive();
            if (wasActive && !hasActiveObservers()) onInactive();
            if (active) considerNotify();
        }

        @SuppressWarnings("unchecked")
        void considerNotify() {
            if (!active || !shouldBeActive() || lastVersion >= version) return;
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }

    private class OwnedWrapper extends Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        OwnedWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        boolean shouldBeActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            activeStateChanged(shouldBeActive());
        }
    }
}
