// Stand-in for androidx.activity's ActivityResultLauncher and ActivityResultCaller (no maker's source recalled; written from the callers).
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract

abstract class ActivityResultLauncher<I> {
    /**
     * Unlike androidx, there is no launch overload that takes ActivityOptionsCompat.
     */
    abstract fun launch(input: I)

    abstract fun unregister()

    abstract val contract: ActivityResultContract<I, *>
}

interface ActivityResultCaller {
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I>
}

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}
