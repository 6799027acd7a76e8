/*
 * Only stores the Activity it is given.
 */
package helper

import android.app.Activity

class CameraHelper(val activity: Activity)
