package events

/** The app's event bus: posted events go to every registered subscriber, on the posting thread. */
object EventDispatcher {
    private val subscribers = ArrayList<(BaseEvent<*>) -> Unit>()

    @JvmStatic
    fun register(subscriber: (BaseEvent<*>) -> Unit) {
        subscribers.add(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: (BaseEvent<*>) -> Unit) {
        subscribers.remove(subscriber)
    }

    @JvmStatic
    fun post(event: BaseEvent<*>) {
        for (subscriber in subscribers.toList()) subscriber(event)
    }
}
