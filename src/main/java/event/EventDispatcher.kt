package event

class EventDispatcher<T : Any> {
    fun interface Event {
        fun invoke(o: Any)
    }

    private val listeners = ArrayList<T>()

    fun add(listener: T) {
        listeners.add(listener)
    }

    fun remove(listener: T) {
        listeners.remove(listener)
    }

    fun send(event: Event) {
        for (listener in listeners.toList()) event.invoke(listener)
    }
}
