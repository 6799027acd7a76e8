// Stand-in for Compose runtime's composableLambdaInstance, no maker's source recalled; written from the callers.
package androidx.compose.runtime.internal

/**
 * Returns the block itself; Compose wraps it in a ComposableLambda object.
 */
fun <T : Function<*>> composableLambdaInstance(key: Int, tracked: Boolean, block: T): T = block
