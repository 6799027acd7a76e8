// Stand-in for a one-argument result callback of the permission library (no maker's source recalled; written from the callers).
package callback

interface ResultCallback {
    fun onResult(o: Any?)
}
