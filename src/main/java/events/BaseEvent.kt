package events

/** An app event: what happened (action) and its value. */
open class BaseEvent<T>(val action: String, val data: T)
