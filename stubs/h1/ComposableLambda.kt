// Stand-in for Compose runtime's composableLambdaInstance (h1.c_2.b), no maker's source recalled; written from the callers.
package h1

object c_2 {
    fun <T : Function<*>> b(key: Int, tracked: Boolean, block: T): T = block
}
