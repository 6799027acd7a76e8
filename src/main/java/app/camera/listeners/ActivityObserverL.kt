/*
 * Adapts a LiveData observer by forwarding every changed value to the callback.
 */
package app.camera.listeners

import androidx.lifecycle.Observer

class ActivityObserverL(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
