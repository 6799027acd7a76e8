// Stand-in for androidx.activity's ActivityResultContract (no maker's source recalled; written from the callers).
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

/** How to ask (the intent for an input) and how to read the answer (the output of a result). */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** A result known without starting anything (e.g. permissions already granted), or null. */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}
