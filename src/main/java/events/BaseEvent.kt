/*
 * Pairs an action string with a payload of any type, and is open for subclassing.
 */
package events

open class BaseEvent<T>(val action: String, val data: T)
