// Stand-in for androidx.lifecycle:lifecycle-livedata-core's Observer (no maker's source recalled; written from the callers).
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
