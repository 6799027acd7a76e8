// Stand-in for androidx.core's ViewCompat (no maker's source recalled; written from the callers).
package w3

object h0_2 {
    @JvmField
    var a: Any? = null
}
