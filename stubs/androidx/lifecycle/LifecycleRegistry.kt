// Stand-in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistry (no maker's source recalled; written from the callers).
package androidx.lifecycle

import java.lang.ref.WeakReference

open class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {
    private val owner = WeakReference(provider)
    private val observers = LinkedHashMap<LifecycleObserver, ObserverWithState>()
    private var state = State.INITIALIZED

    override var currentState: State
        get() = state
        set(value) = moveToState(value)

    open fun handleLifecycleEvent(event: Event) = moveToState(event.targetState)

    /**
     * This stub makes no main-thread check; the androidx registry throws when its state or
     * observers change off the main thread.
     */
    private fun moveToState(next: State) {
        if (state == next) return
        state = next
        sync()
    }

    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        val initial = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        observers[observer] = ObserverWithState(observer, initial)
        sync()
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    private fun sync() {
        val lifecycleOwner = owner.get() ?: return
        val entries = observers.entries.toList().let { if (observers.values.any { it.state > state }) it.reversed() else it }
        for ((key, o) in entries) {
            while (o.state != state && observers[key] === o) {
                val event = (if (o.state < state) Event.upFrom(o.state) else Event.downFrom(o.state)) ?: break
                o.dispatch(lifecycleOwner, event)
            }
        }
    }

    private class ObserverWithState(observer: LifecycleObserver, var state: State) {
        val observer: LifecycleEventObserver = Lifecycling.lifecycleEventObserver(observer)

        fun dispatch(owner: LifecycleOwner, event: Event) {
            val next = event.targetState
            observer.onStateChanged(owner, event)
            state = next
        }
    }
}
