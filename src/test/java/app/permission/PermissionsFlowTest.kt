/*
 * Runs the permission flow the way a user meets it on ToolsMainActivity. A button click leads to
 * the explanation dialog, then the platform request, then the app's reaction to the answer. That
 * reaction is the next screen, a toast of the denied list, or a dialog leading to the app's
 * settings page. Requests are answered by replaying Robolectric's record of the last request with
 * chosen results. Every step drains the main looper so dialogs and started activities are in place
 * before the next assertion.
 */
package app.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import app.camera.listeners.SpyglassPermissionListener
import cn.hzw.doodledemo.ToolsMainActivity
import cn.hzw.doodledemo.draw.DrawingListActivity
import com.jyxf.miaobihuimeng.R
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import permission.PermissionRequest

/** The permission flow through ToolsMainActivity's buttons and the camera listener. */
@RunWith(RobolectricTestRunner::class)
class PermissionsFlowTest {
    /**
     * Kept in the order the app requests them, since tests compare it with the requested list.
     */
    private val storage = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)

    private fun start(): ToolsMainActivity = Robolectric.buildActivity(ToolsMainActivity::class.java).setup().get()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idleMainLooper()
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun press(which: Int) {
        dialog().getButton(which).performClick()
        idleMainLooper()
    }

    /** Answers the platform request the app made last. */
    private fun answer(activity: Activity, vararg results: Int) {
        // Results must be listed in the same order as the recorded permissions.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idleMainLooper()
    }

    @Test
    fun grantedStorageOpensDrawingList() {
        val activity = start()
        // Already granted, so the click goes straight to the drawing list.
        shadowOf(activity.application).grantPermissions(*storage)
        click(activity, R.id.kaiqi_ll)
        assertEquals(DrawingListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun explainThenDenialToastsTheDeniedList() {
        val activity = start()
        click(activity, R.id.kaiqi_ll)
        assertEquals("为了更好的用户体验，请允许我们访问您的系统权限", shadowOf(dialog()).message.toString())
        press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(storage.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Set after the request: a denial while a rationale should still be shown counts as an
        // ordinary denial, which ends in the toast.
        storage.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        answer(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        assertEquals("这些权限被拒绝: " + storage.toList(), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun permanentDenialLeadsToSettingsAndRecheck() {
        val activity = start()
        click(activity, R.id.kaiqi_ll)
        press(DialogInterface.BUTTON_POSITIVE)
        // Without the rationale flag the denial is treated as permanent, so the app offers its
        // settings page instead of a toast.
        answer(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        assertEquals("您需要在“设置”中手动授予必要的权限", shadowOf(dialog()).message.toString())
        press(DialogInterface.BUTTON_POSITIVE)
        // Settings is opened for a result, so its return reaches the activity's result handling.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + activity.packageName, settings.intent.dataString)
        // Granted on the settings page: back from it the grants are checked again and reported.
        shadowOf(activity.application).grantPermissions(*storage)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idleMainLooper()
        assertEquals(DrawingListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun yihuaAsksForStorageAndCameraTogether() {
        val activity = start()
        click(activity, R.id.yihua_one)
        press(DialogInterface.BUTTON_POSITIVE)
        // The storage pair comes first, then CAMERA.
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun spyglassListenerDenialFinishes() {
        val activity = Robolectric.buildActivity(SpyglassToolsActivity::class.java).setup().get()
        // Denied at the platform, so the listener's denial path runs.
        shadowOf(activity.application).denyPermissions(CAMERA)
        // answer below replays whatever request was last recorded on this activity.
        PermissionRequest(activity).apply { setPermissions(listOf(CAMERA)); setListener(SpyglassPermissionListener(activity)) }
        answer(activity, PackageManager.PERMISSION_DENIED)
        assertTrue(activity.isFinishing)
        // Denied for good: PermissionHelper.openSettings opened the app's settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
