package helper

import android.app.Activity

/**
 * Kept by a camera screen for the activity it serves.
 */
class CameraHelper(val activity: Activity)
