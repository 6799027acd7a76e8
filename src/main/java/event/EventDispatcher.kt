/*
 * Only declares Event, a single-method interface that accepts any object and can be written as a
 * lambda.
 */
package event

class EventDispatcher {
    fun interface Event {
        fun invoke(o: Any)
    }
}
