/*
 * Drives SpyglassToolsActivity and NewCameraMagnifygActivity under Robolectric with native
 * graphics by clicking their views, then checks toasts, button icons, started intents and files
 * written to external storage. Permission state is set before the screen is built, in one of two
 * ways: a true boolean written into the preferences file named after the package, or permissions
 * granted on the shadow application. The helpers build activities through setup(), click views and
 * drain the main looper, and read back which drawable resource a view shows. Tests share the
 * application object, but each one builds its own activity.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.camera.core.CameraSelector
import analytics.Analytics
import com.jyxf.miaobihuimeng.R
import com.ralrobex.scanlibrary.img.PicStyleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The camera screens on the CameraX stand-in, through their registered views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Uses commit() rather than apply(), so the value is written before the next activity is
     * built; the Boolean it returns is ignored by every caller.
     */
    private fun flag(key: String) = app.getSharedPreferences(app.packageName, 0).edit().putBoolean(key, true).commit()

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is
     * already resumed; setClass aims the given intent, which may carry extras, at that class.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    private fun click(a: Activity, id: Int) {
        a.requireViewById<View>(id).performClick()
        // Click listeners may post work to the main looper; draining it here lets that work run
        // before the caller asserts.
        idleMainLooper()
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was inflated from, so icons
     * can be compared with R.drawable ids.
     */
    private fun iconOf(a: Activity, id: Int) = shadowOf(a.requireViewById<ImageButton>(id).drawable).createdFromResId

    /** What Glide put in the view: the new layer of the cross fade transition. */
    private fun loaded(a: Activity, id: Int) = (a.requireViewById<ImageButton>(id).drawable as TransitionDrawable).getDrawable(1)

    @Test
    fun refusedFlagToastsAndCloses() {
        flag("isGetCameraPremiss")
        // Only onCreate is driven here, not setup(); by the time create() returns, the activity
        // must already be finishing and must already have shown the refusal toast.
        val a = Robolectric.buildActivity(SpyglassToolsActivity::class.java).create().get()
        assertTrue(a.isFinishing)
        assertEquals("用户拒绝权限申请，请到设置里打开相关权限", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelInConfirmDialogCloses() {
        val a = start(SpyglassToolsActivity::class.java)
        // With no permission flag stored, starting the screen leaves a dialog open, and the test
        // takes the newest one that ShadowDialog recorded.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.cancel).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(a.isFinishing)
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun confirmWithGrantStartsCamera() {
        val a = start(SpyglassToolsActivity::class.java)
        // The permissions are granted before confirm is clicked, so any check made after the click
        // finds them granted; filterNotNull drops null entries from the activity's permissions
        // array.
        shadowOf(app).grantPermissions(*SpyglassToolsActivity.permissions.filterNotNull().toTypedArray())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<View>(R.id.confirm).performClick()
        // Idling lets results posted to the main looper reach the activity before imageCapture is
        // checked.
        idleMainLooper()
        assertFalse(dialog.isShowing)
        assertTrue(a.hasCameraPermission && a.imageCapture != null)
    }

    @Test
    fun photoOfType9OpensPicStyle() {
        flag("ISHASCAMERAPERMISS")
        // The extra viewFromType set to 9 selects the path tested here: after a capture, the next
        // started activity must be PicStyleActivity, with the photo's file path in the extra named
        // path.
        val a = start(SpyglassToolsActivity::class.java, Intent().putExtra("viewFromType", 9))
        click(a, R.id.camera_capture_button)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PicStyleActivity::class.java.name, next.component!!.className)
        val photo = BitmapFactory.decodeFile(next.getStringExtra("path"))
        assertEquals(640, photo.width)
        assertTrue(a.isFinishing)
        // Exactly one .png file must be in the external files directory, so a single capture
        // writes one image there.
        assertEquals(1, a.getExternalFilesDir(null)!!.list()!!.count { it.endsWith(".png") })
    }

    @Test
    fun flashLensZoomAndFocus() {
        flag("ISHASCAMERAPERMISS")
        val a = start(SpyglassToolsActivity::class.java)
        click(a, R.id.flash_switch_button)
        assertEquals(R.drawable.open_flash, iconOf(a, R.id.flash_switch_button))
        assertEquals(1, a.imageCapture!!.flashMode)
        click(a, R.id.camera_switch_button)
        assertEquals(CameraSelector.LENS_FACING_FRONT, a.preview!!.lensFacing)
        // Setting progress from code still calls the seek bar's change listener, with fromUser
        // false, and that is how 50 reaches the preview as a linear zoom of about 0.5.
        a.requireViewById<SeekBar>(R.id.linear_zoom).progress = 50
        assertEquals(0.5f, a.preview!!.linearZoom, 0.01f)
        val t = SystemClock.uptimeMillis()
        // This is a tap at (40, 60): the down and up events share downTime t and are 50 ms apart,
        // so they form a single gesture.
        a.previewView!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40f, 60f, 0))
        a.previewView!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40f, 60f, 0))
        // This advances the main looper clock by 400 ms, so work that the tap posted with a delay
        // of up to 400 ms runs before the focus view is checked.
        idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, a.focusView!!.visibility)
        assertEquals(R.drawable.focus_success, shadowOf(a.focusView!!.drawable).createdFromResId)
    }

    @Test
    fun thumbnailAlbumAndBackKey() {
        flag("ISHASCAMERAPERMISS")
        // The controller is kept, unlike in the other tests, so that the same activity can be
        // paused and resumed later.
        val c = Robolectric.buildActivity(SpyglassToolsActivity::class.java).setup()
        val a = c.get()
        assertEquals(R.drawable.camera_ic_photo, shadowOf(loaded(a, R.id.photo_view_button)).createdFromResId)
        val dir = app.getExternalFilesDir(null)!!
        // Writes a 640x480 ARGB bitmap as a full-quality PNG straight into the directory where the
        // capture test found its photo.
        File(dir, "1.png").outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Pausing and resuming must make the thumbnail button pick up the new file, so its loaded
        // layer becomes the 640-pixel-wide bitmap.
        c.pause().resume()
        assertEquals(640, (loaded(a, R.id.photo_view_button) as BitmapDrawable).bitmap.width)
        click(a, R.id.photo_view_button)
        assertEquals(NewAlbumActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Back is sent straight to onKeyDown rather than through dispatchKeyEvent; the screen must
        // record saomiao_back as its latest analytics event and finish.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("saomiao_back", Analytics.getInstance().events.last())
        assertTrue(a.isFinishing)
    }

    @Test
    fun magnifierTakesPhotoSwitchesAndCloses() {
        flag("ISHASCAMERAPERMISS")
        val a = start(NewCameraMagnifygActivity::class.java, Intent().putExtra("isBlowUp", true))
        click(a, R.id.camera_capture_button)
        assertEquals("照片已保存", ShadowToast.getTextOfLatestToast())
        click(a, R.id.flash_switch_button)
        assertEquals(1, a.imageCapture!!.flashMode)
        click(a, R.id.camera_switch_button)
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, a.cameraSelector)
        click(a, R.id.photo_view_button)
        // The intent that the magnifier started is reused to build NewAlbumActivity, whose photo
        // list must then hold the one picture captured above.
        val album = start(NewAlbumActivity::class.java, shadowOf(a).nextStartedActivity)
        assertEquals(1, album.photoList.size)
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }
}
