/*
 * Robolectric tests of the album, card and text OCR, photo and scan screens, and the view-model
 * observers. serve starts a MockWebServer whose answers come from OcrStandInServer.answer, points
 * the code at it through the "ocr.base.url" system property and stores the camera permission flag.
 * OCR results come back from worker threads and are shown in a CopyDialog, so tests wait for it
 * with waitFor. The server is shut down after every test.
 */
package com.ralrobex.scanlibrary.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.camera.listeners.*
import app.click.dialog.CopyDialog
import com.base.toolslibrary.waitFor
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.CaptureScanActivity
import com.ralrobex.scanlibrary.img.PicStyleActivity
import ocr.OcrStandInServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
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
import scan.ScanIntentBuilder
import java.io.File

/** Album, card OCR (stand-in answering on loopback), photo screens and the view-model observers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraAlbumOcrTest {
    /**
     * The application context under which the test photos and preferences are stored.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One server per test instance; requests are recorded in order, so takeRequest returns them
     * first to last.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * setClass changes the passed intent in place so its component names the activity being built.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    private fun click(a: Activity, id: Int) {
        a.requireViewById<View>(id).performClick()
        idleMainLooper()
    }

    /**
     * Writes an 8x8 PNG filled with one colour into the app's external files folder and returns
     * its path.
     */
    private fun photo(name: String, color: Int): String {
        val file = File(app.getExternalFilesDir(null), name).apply { parentFile!!.mkdirs() }
        val b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * The ImageView holds a TransitionDrawable; layer 1 is the bitmap being shown, and its pixel
     * (1,1) identifies the photo's colour.
     */
    private fun shown(v: ImageView) = ((v.drawable as TransitionDrawable).getDrawable(1) as BitmapDrawable).bitmap.getPixel(1, 1)

    /** The OCR stand-in's answers, served on loopback; the camera permission flag saved. */
    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Every request is answered with a body built from its path, query and body text.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                OcrStandInServer.answer(request.requestUrl!!.encodedPath, request.requestUrl!!.encodedQuery, request.body.readUtf8()))
        }
        System.setProperty("ocr.base.url", server.url("/").toString())
        // commit writes synchronously, so the flag is stored before the activity reads it.
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("ISHASCAMERAPERMISS", true).commit()
    }

    private fun copied(): String {
        // The recognition result arrives from a worker thread, so this waits until the latest
        // dialog is the CopyDialog.
        waitFor { ShadowDialog.getLatestDialog() is CopyDialog }
        return (ShadowDialog.getLatestDialog() as CopyDialog).copyText!!
    }

    @Test
    fun albumDeletesBackToEmpty() {
        val old = photo("1.png", 0xFFFF0000.toInt())
        val new = photo("2.png", 0xFF0000FF.toInt())
        val a = start(NewAlbumActivity::class.java)
        // Of the two photos, the blue 2.png is the one shown first.
        assertEquals(0xFF0000FF.toInt(), shown(a.imageView!!))
        click(a, R.id.album_delete)
        // Delete removes the shown photo's file, leaves only 1.png in the list and switches to the
        // red picture.
        assertTrue(!File(new).exists())
        assertEquals(listOf(old), a.photoList)
        assertEquals(0xFFFF0000.toInt(), shown(a.imageView!!))
        // Deleting the last photo shows a toast and finishes the album.
        click(a, R.id.album_delete)
        assertEquals("没有照片了！", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun cardIsScannedAndRecognised() {
        serve()
        val a = start(CardScanActivity::class.java)
        click(a, R.id.card_ocr_button)
        // Asking for recognition before any picture is taken only shows a toast.
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast())
        // The token is fetched in the background when the screen starts.
        waitFor { a.tokenBean != null }
        click(a, R.id.card_scan_button)
        click(a, R.id.card_ocr_button)
        val text = copied()
        assertTrue(text, text.contains("card_type：hk_mc_passport_front"))
        // The token request comes first, then the recognition request, which carries the fetched
        // access token.
        assertTrue(server.takeRequest().path!!.startsWith("/oauth/2.0/token"))
        assertTrue(server.takeRequest().path!!.contains("HK_Macau_exitentrypermit?access_token=24."))
    }

    @Test
    fun textToolRecognisesItsPhoto() {
        serve()
        val host = start(PicStyleActivity::class.java)
        // The start helper launches from host, so the test builds the camera screen from the
        // intent host started.
        NewCameraMagnifygActivity.start(host, 4)
        val a = start(NewCameraMagnifygActivity::class.java, shadowOf(host).nextStartedActivity)
        waitFor { a.tokenBean != null }
        click(a, R.id.camera_capture_button)
        assertTrue(copied().startsWith("general_basic: "))
    }

    @Test
    fun spyglassPhotoIsRecognisedWithTheFetchedTokenAndFailsWithout() {
        serve()
        val a = start(SpyglassToolsActivity::class.java)
        // The view model fetches the token on start; capture is used only once it has arrived.
        waitFor { a.viewModel!!.tokenData.value != null }
        click(a, R.id.camera_capture_button)
        waitFor { a.viewModel!!.resultData.value != null }
        assertTrue(a.viewModel!!.resultData.value!!.startsWith("general_basic: "))
        // With the token cleared, a capture cannot recognise and ends with an error toast.
        a.viewModel!!.tokenData.value = null
        click(a, R.id.camera_capture_button)
        assertEquals("识别异常，请稍后重试。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun scanWithoutPermissionAsksThenCancelCloses() {
        // No permission flag is stored here, so the scan button opens the permission dialog, and
        // its cancel button finishes the screen.
        System.setProperty("ocr.base.url", server.url("/").toString())
        val a = start(CardScanActivity::class.java)
        click(a, R.id.card_scan_button)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cancel).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun photoScreensShowAndClose() {
        // The picture to show is passed as the "path" extra.
        val pic = start(PicStyleActivity::class.java, Intent().putExtra("path", photo("p.png", 0xFF00FF00.toInt())))
        assertEquals(0xFF00FF00.toInt(), shown(pic.requireViewById(R.id.pic_image)))
        val body = start(BodyScanDetailsActivity::class.java, Intent().putExtra("result", "ok"))
        assertEquals("ok", body.requireViewById<TextView>(R.id.details_text).text.toString())
        click(body, R.id.back)
        assertTrue(body.isFinishing)
        val host = start(PicStyleActivity::class.java)
        // The builder sets the formats and the prompt, and captureActivity makes the built intent
        // target CaptureScanActivity.
        val scan = ScanIntentBuilder(host).setFormats("QR_CODE").setPrompt("请对准二维码")
        scan.captureActivity = CaptureScanActivity::class.java
        val capture = start(CaptureScanActivity::class.java, scan.createScanIntent())
        assertEquals("请对准二维码", capture.requireViewById<TextView>(R.id.scan_prompt).text.toString())
        click(capture, R.id.back)
        assertTrue(capture.isFinishing)
    }

    @Test
    fun observersForwardTheViewModelValues() {
        val got = ArrayList<Any?>()
        val owner = start(PicStyleActivity::class.java)
        val data = MutableLiveData<String>()
        // Each of the nine observer classes forwards the value it receives to its lambda.
        listOf<Observer<Any?>>(ActivityObserverF { got.add(it) }, ActivityObserverH { got.add(it) }, ActivityObserverI { got.add(it) },
            ActivityObserverJ { got.add(it) }, ActivityObserverK { got.add(it) }, ActivityObserverL { got.add(it) },
            ActivityObserverM { got.add(it) }, ActivityObserverN { got.add(it) }, ActivityObserverO { got.add(it) })
            .forEach { data.observe(owner, it) }
        // The owner has been through setup and is resumed, so setting the value notifies all nine
        // observers at once, in registration order.
        data.value = "words"
        assertEquals(List(9) { "words" }, got)
    }
}
