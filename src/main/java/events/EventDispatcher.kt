/*
 * Keeps a global list of subscriber functions. post calls each one in registration order, and a
 * subscriber registered twice runs twice.
 */
package events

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
        // Delivery iterates over a copy, so a subscriber can register or unregister during
        // delivery without a ConcurrentModificationException.
        for (subscriber in subscribers.toList()) subscriber(event)
    }
}
