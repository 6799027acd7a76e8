// Stand-in for androidx.activity's ActivityResultCallback (no maker's source recalled; written from the callers).
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
