/*
 * Exercises the small tool screens under Robolectric with native graphics, so generated bitmaps
 * hold real pixels that can be sampled. Each test builds its screen with setup(), drives it
 * through clicks on its views or binding, and checks colours, text, clipboard contents, dialogs
 * and saved files. The QR and avatar tests go further: they wait for a saved file under a named
 * folder and pass its path to a scan-complete listener by hand. The avatar test also serves one
 * PNG from a MockWebServer whose URL it stores in the screen's preferences before the screen
 * starts.
 */
package com.ralrobex.smalltoolslibrary

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.tools.ui.*
import com.base.toolslibrary.*
import com.jyxf.miaobihuimeng.R
import com.ralrobex.smalltoolslibrary.ewm.base.QrCodeSaveEndActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallToolsTest {
    @Test
    fun screenTestStepsThroughColoursThenCloses() {
        val a = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // The first two colours are written as Long literals and narrowed with toInt(), because a
        // literal with an FF alpha byte exceeds Int's range; the third tap must give white.
        for (c in listOf(0xFF00FF01.toInt(), 0xFF0000FE.toInt(), Color.WHITE)) {
            a.screenView.performClick()
            assertEquals(c, (a.screenView.background as ColorDrawable).color)
        }
        // A fourth tap, after the last colour, must finish the screen.
        a.screenView.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun clockTicksAndTogglesTheme() {
        val a = Robolectric.buildActivity(ClockActivity::class.java).setup().get()
        // Running one TickTask directly fills in the time without waiting for a scheduled tick;
        // the regex expects two-digit fields, as in 09:05:30.
        ClockActivity.TickTask(a).run(); idle()
        assertTrue(a.timeText.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(a.dateText.text.contains("年"))
        a.rootLayout.performClick()
        // Advancing the main looper by one second lets work posted by the click run, including
        // delayed work, before the theme is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(a.isLightMode)
        assertEquals(Color.BLACK, (a.rootLayout.background as ColorDrawable).color)
        assertEquals(Color.WHITE, a.timeText.currentTextColor)
    }

    @Test
    fun specialTextMakesCopiesClearsAndCloses() {
        val a = Robolectric.buildActivity(SpecialTextActivity::class.java).setup().get()
        click(a, R.id.special_make)
        assertEquals("请输入文本内容", a.inputLayout.error.toString())
        // The input "a b" must come out as "ab", so the make step drops the space; empty input
        // instead sets an error on the input layout.
        a.inputEdit.setText("a b"); click(a, R.id.special_make)
        assertEquals(View.VISIBLE, a.resultLayout.visibility)
        assertEquals("ab", a.resultText.text.toString())
        click(a, R.id.special_copy)
        // The copied text is read back from the first item of the system clipboard's primary clip.
        assertEquals("ab", (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        assertTrue(shows(a, "复制成功"))
        click(a, R.id.special_clear)
        assertEquals("", a.inputEdit.text.toString()); assertEquals(View.GONE, a.resultLayout.visibility)
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    private fun preview(a: QRCodeActivity, content: String): Pair<AlertDialog, Bitmap> {
        a.binding.contentInput.setText(content)
        a.binding.generateButton.performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // The newest dialog is the preview AlertDialog, and the generated QR bitmap is taken from
        // its R.id.imageView and returned together with the dialog.
        return d to (d.findViewById<ImageView>(R.id.imageView)!!.drawable as BitmapDrawable).bitmap
    }

    @Test
    fun qrCodeColoursPreviewAndSave() {
        val a = Robolectric.buildActivity(QRCodeActivity::class.java).setup().get()
        a.binding.generateButton.performClick()
        assertEquals("请输入二维码内容", a.binding.contentInputLayout.error.toString())
        a.binding.foregroundColorCard.performClick(); pickColor("#112233")
        a.binding.backgroundColorCard.performClick(); pickColor("#FFEEDD")
        // Picked colours come back as lower-case #aarrggbb strings, with an ff alpha added to
        // six-digit input, so #112233 becomes #ff112233.
        assertEquals("#ff112233", a.foregroundColor); assertEquals("#ffffeedd", a.backgroundColor)
        // b2 shows the option panel and b1 hides it again.
        click(a, R.id.b2); assertEquals(View.VISIBLE, a.binding.optionPanel.visibility)
        click(a, R.id.b1); assertEquals(View.GONE, a.binding.optionPanel.visibility)
        val (first, one) = preview(a, "hello")
        // The bitmap's width equals the size seek bar's progress, so that bar sets the QR code's
        // size in pixels.
        assertEquals(a.binding.sizeSeekBar.progress, one.width)
        assertTrue(hasColor(one, 0xFF112233.toInt()) && hasColor(one, 0xFFFFEEDD.toInt()))
        first.findViewById<View>(R.id.button1)!!.performClick()
        assertFalse(first.isShowing)
        val (second, two) = preview(a, "world")
        // Different content must give a different image; Bitmap.sameAs compares dimensions, config
        // and pixel data.
        assertFalse(one.sameAs(two))
        second.findViewById<View>(R.id.button2)!!.performClick()
        // The second dialog's button2 starts the save, and the file appears asynchronously, so the
        // test polls until a path under 二维码生成 exists and is non-empty.
        waitFor { scanned("二维码生成") != null }
        assertTrue(File(scanned("二维码生成")!!).length() > 0)
        // The scan callback is invoked by hand with the saved path and a null second argument, and
        // the screen must then show the folder text.
        QrSaveCompleteListener(a).onScanCompleted(scanned("二维码生成"), null)
        assertTrue(shows(a, "tools/工具箱/二维码生成/"))
        // The save-end screen opens with the saved file as imagePath, and its save button must
        // report 已保存到 and leave a drawable in qrImage.
        val end = Robolectric.buildActivity(QrCodeSaveEndActivity::class.java, Intent().putExtra("imagePath", scanned("二维码生成"))).setup().get()
        click(end, R.id.qr_save)
        waitFor { shows(end, "已保存到") }
        assertNotNull(end.qrImage!!.drawable)
    }

    /**
     * For each column, x runs over 0 until width in steps of 3, and y does the same down the rows,
     * so a 300-pixel square is tested at 100 x 100 = 10,000 points; any() stops at the first pixel
     * that matches exactly.
     */
    private fun hasColor(b: Bitmap, c: Int) = (0 until b.width step 3).any { x -> (0 until b.height step 3).any { b.getPixel(x, it) == c } }

    @Test
    fun avatarDownloadsAFramePreviewsItAndSaves() {
        // A 40x40 bitmap filled with Color.RED is encoded into memory as a PNG and becomes the
        // body of the downloaded frame.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val server = MockWebServer()
        // Only one response is queued, so only the first request to the server receives these
        // bytes.
        server.enqueue(MockResponse().setBody(Buffer().write(png)))
        server.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The server's base URL, ending in /, is stored under the screen's preference key before
        // the activity is built; the request path /frame.png, checked later, shows that the screen
        // appends that file name.
        app.getSharedPreferences(AvatarMakeActivity.PREFS, 0).edit().putString(AvatarMakeActivity.KEY_BASE_URL, server.url("/").toString()).commit()
        // Both storage permissions are granted before the screen starts, so its permission checks
        // find them already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = Robolectric.buildActivity(AvatarMakeActivity::class.java).setup().get()
        click(a, R.id.avatar_pick)
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        click(a, R.id.avatar_download)
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.download_save)!!.performClick()
        // Saving with an empty name must show 请输入文件名称 in some TextView of the dialog's view tree
        // before a name is typed.
        assertTrue(views(d.window!!.decorView).any { it is android.widget.TextView && it.text.toString() == "请输入文件名称" })
        d.findViewById<android.widget.EditText>(R.id.download_name)!!.setText("f1.png")
        d.findViewById<View>(R.id.download_save)!!.performClick()
        // The download completes asynchronously, and the adapter reaching one item marks it as
        // done.
        waitFor { a.presetGrid.adapter.count == 1 }
        assertEquals("/frame.png", server.takeRequest().path)
        server.shutdown()
        // getView(0, null, grid) builds the first cell fresh, and clicking it must put the frame
        // into the preview image and show the preview panel.
        a.presetGrid.adapter.getView(0, null, a.presetGrid).performClick()
        assertNotNull(a.previewImage.drawable)
        assertEquals(View.VISIBLE, a.previewPanel.visibility)
        // The decor view is measured and laid out at exactly 720x1280, so every view has a
        // definite, non-zero size before the save runs.
        a.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY)); layout(0, 0, 720, 1280) }
        click(a, R.id.avatar_save)
        waitFor { scanned("头像制作") != null }
        // As in the QR test, the scan listener is called by hand with the saved path, which it
        // also receives in its constructor.
        AvatarSaveCompleteListener(a, scanned("头像制作")!!).onScanCompleted(scanned("头像制作"), null)
        assertTrue(shows(a, "已保存到"))
    }
}
