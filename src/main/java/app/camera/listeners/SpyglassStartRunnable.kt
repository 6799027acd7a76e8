/*
 * Calls the spyglass activity's takePhoto each time this runnable runs.
 */
package app.camera.listeners

import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity

class SpyglassStartRunnable(private val activity: SpyglassToolsActivity) : Runnable {

    override fun run() {
        activity.takePhoto()
    }

}
