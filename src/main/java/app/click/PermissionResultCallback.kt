/*
 * Serves as two callbacks over one fragment. As an activity-result callback, it posts a permission
 * re-check to the InvisibleFragment's handler for any result. As a permission-result callback, it
 * opens the grid drawing screen when all permissions are granted and otherwise shows the denied
 * list in a long toast.
 */
package app.click

import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import permissions.CheckAgainRunnable
import permissions.InvisibleFragment

/**
 * The two callbacks expect different targets: the activity-result path casts to InvisibleFragment, the
 * permission path to NewGraffitiFragment.
 */
class PermissionResultCallback(
    val target: Fragment
) : callback.PermissionResultCallback, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as InvisibleFragment
        // The result's contents are ignored. Posting defers the re-check to the handler's queue
        // instead of running it inside the callback.
        fragment.handler.post(CheckAgainRunnable(fragment))
    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        val fragment = target as NewGraffitiFragment
        if (allGranted) {
            fragment.startActivity(Intent(fragment.activity, GridViewActivity::class.java))
        } else {
            Toast.makeText(
                fragment.activity,
                "\u8fd9\u4e9b\u6743\u9650\u88ab\u62d2\u7edd: $deniedList",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
