/*
 * Calls the magnifier activity's takePhoto each time this runnable runs.
 */
package app.camera.listeners

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity

class NewCameraStartRunnable(private val activity: NewCameraMagnifygActivity) : Runnable {

    override fun run() {
        activity.takePhoto()
    }

}
