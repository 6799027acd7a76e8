// Stand-in for androidx.lifecycle's ReportFragment (no maker's source recalled; written from the callers).
package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

@Suppress("DEPRECATION")
class ReportFragment : android.app.Fragment() {

    private fun dispatch(event: Lifecycle.Event) {
        val registry = (activity as? LifecycleOwner)?.lifecycle
        if (registry is LifecycleRegistry) registry.handleLifecycleEvent(event)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dispatch(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        dispatch(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        dispatch(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        dispatch(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        dispatch(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatch(Lifecycle.Event.ON_DESTROY)
    }

    companion object {
        private const val TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"

        /**
         * This stub has no API-level branch; from API 29 androidx also registers activity
         * lifecycle callbacks and then stops dispatching from this fragment.
         */
        @JvmStatic
        fun injectIfNeededIn(activity: Activity) {
            val manager = activity.fragmentManager
            if (manager.findFragmentByTag(TAG) == null) {
                manager.beginTransaction().add(ReportFragment(), TAG).commit()
                manager.executePendingTransactions()
            }
        }
    }
}
