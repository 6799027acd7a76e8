// Stand-in for the app's analytics SDK (no maker's source recalled; written from the callers).
package analytics

import android.util.Log

class Analytics private constructor() {
    private val recorded = ArrayList<String>()

    val events: List<String>
        get() = ArrayList(recorded)

    fun onEvent(eventId: String) {
        recorded.add(eventId)
        Log.i("Analytics", eventId)
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
