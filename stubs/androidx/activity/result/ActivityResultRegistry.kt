// Stand-in for androidx.activity's ActivityResultRegistry (no maker's source recalled; written from the callers).
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner

open class ActivityResultRegistry(private val activity: Activity) {
    private val keyToRc = HashMap<String, Int>()
    private val callbacks = HashMap<Int, Pair<ActivityResultContract<*, *>, ActivityResultCallback<*>>>()
    /**
     * Request codes count up from 0x10000 here, whereas androidx picks each one at random from
     * 0x10000 upward.
     */
    private var nextRc = 0x10000

    /**
     * The owner is ignored here; androidx throws if the owner is already STARTED and holds results
     * until it is started.
     */
    fun <I, O> register(
        key: String,
        lifecycleOwner: LifecycleOwner,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> = register(key, contract, callback)

    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        val rc = keyToRc.getOrPut(key) { nextRc++ }
        callbacks[rc] = contract to callback
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = onLaunch(rc, contract, input)

            override fun unregister() = this@ActivityResultRegistry.unregister(key)

            override val contract: ActivityResultContract<I, *> = contract
        }
    }

    fun unregister(key: String) {
        keyToRc.remove(key)?.let { callbacks.remove(it) }
    }

    open fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I) {
        val synchronous = contract.getSynchronousResult(activity, input)
        if (synchronous != null) {
            Handler(Looper.getMainLooper()).post { dispatchValue(requestCode, synchronous.value) }
            return
        }
        val intent = contract.createIntent(activity, input)
        if (intent.action == ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
            val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
            activity.requestPermissions(permissions ?: arrayOf(), requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val (contract, _) = callbacks[requestCode] ?: return false
        return dispatchValue(requestCode, contract.parseResult(resultCode, data))
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchValue(requestCode: Int, value: Any?): Boolean {
        val callback = callbacks[requestCode]?.second as ActivityResultCallback<Any?>? ?: return false
        callback.onActivityResult(value)
        return true
    }
}
