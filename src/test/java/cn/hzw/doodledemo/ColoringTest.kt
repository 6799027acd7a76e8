/*
 * Walks ToolsMainActivity's buttons into each screen they open, then exercises those screens under
 * native graphics. The helpers pair a tap with Robolectric's record of the next started activity.
 * tap clicks a view, drains the main looper and takes that intent; open checks the intent's class
 * and starts the screen from it; tapItem does the same for an adapter row. Pictures are written as
 * real PNG files where a screen reads them from storage. The drawing test steps the looper by time
 * to follow the video player through its steps.
 */
package cn.hzw.doodledemo

import android.Manifest.permission.*
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import agreement.AgreementUrls
import cn.hzw.doodle.DoodleActivity
import cn.hzw.doodle.DoodleParams
import cn.hzw.doodledemo.draw.*
import cn.hzw.doodledemo.guide.*
import cn.hzw.doodledemo.new_color.activity.*
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import com.Leenah.coloringbook.CategoryItemsActivity
import com.cln.setting.*
import com.donkingliang.imageselector.ImageSelectorActivity
import com.example.coloring_book.activity.OffLineTypeActivity
import com.example.tallynotes.ui.*
import com.jyxf.miaobihuimeng.R
import com.nostra13.universalimageloader.core.ImageLoader
import coloring.PictureAdapter
import common.AppSettings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.*
import selector.ImageSelectorOptions
import java.io.File
import java.util.concurrent.TimeUnit

/** ToolsMainActivity's features, from its buttons, and the coloring area's screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(c, intent).setup().get()

    /** Starts the screen that the tap started, after checking that the tap started it. */
    private fun <T : Activity> open(c: Class<T>, started: Intent?): T = start(c, started.also { assertEquals(c.name, name(it)) })

    /**
     * Puts the value as an Int extra or a String extra; any other type fails the cast.
     */
    private fun <T : Activity> start(c: Class<T>, key: String, value: Any): T =
        start(c, Intent(app, c).also { if (value is Int) it.putExtra(key, value) else it.putExtra(key, value as String) })

    /**
     * Permissions are granted after the activity is set up, so onCreate runs without them and only
     * later taps see them granted.
     */
    private fun home() = start(ToolsMainActivity::class.java).also {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
    }

    private fun tap(a: Activity, id: Int): Intent? {
        a.requireViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so each tap sees only what it started
        // itself, and null when nothing was started.
        return shadowOf(a).nextStartedActivity
    }

    private fun tapItem(a: Activity, list: AdapterView<*>, i: Int): Intent {
        // A fresh row view from the adapter stands in for the clicked view; the item listener gets
        // position and id i.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        return shadowOf(a).nextStartedActivity
    }

    private fun name(i: Intent?) = i!!.component!!.className
    private fun text(a: Activity, id: Int) = a.requireViewById<TextView>(id).text.toString()
    private fun items(v: AdapterView<*>) = (0 until v.adapter.count).map { v.adapter.getItem(it) }
    /**
     * Taps the control and requires the activity to be finishing afterwards.
     */
    private fun assertClosedBy(a: Activity, id: Int) = tap(a, id).also { assertTrue(a.isFinishing) }

    private fun picture(f: File): String {
        f.parentFile!!.mkdirs()
        // A 40 by 30 PNG, enough for the screens that list or open picture files.
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.absolutePath
    }

    @Test
    fun onCreateConfiguresTheImageLoader() {
        // ImageLoader is process-wide, so destroying it first makes isInited reflect this onCreate
        // and not an earlier test.
        ImageLoader.getInstance().destroy()
        home()
        assertTrue(ImageLoader.getInstance().isInited)
    }

    @Test
    fun settingsSetsUrlsAndOpensAgreementsAndFeedback() {
        AgreementUrls.userAgreementUrl = ""
        val s = open(SettSetActivity::class.java, tap(home(), R.id.btn_setting))
        val user = tap(s, R.id.cl_user_agreement)!!
        assertEquals(PolicyToolsSetActivity::class.java.name, name(user))
        // The agreement intent carries a title and the URL the settings screen set.
        assertEquals(listOf("用户协议", "http://agreement.example/user.html"), listOf(user.getStringExtra("TITLE"), user.getStringExtra("CONTENT")))
        assertEquals("隐私政策", tap(s, R.id.cl_privacy_policy)!!.getStringExtra("TITLE"))
        assertEquals(FeedBackSettingActivity::class.java.name, name(tap(s, R.id.cl_feedback)))
    }

    @Test
    fun drawingListStartsALesson() {
        val list = open(DrawingListActivity::class.java, tap(home(), R.id.kaiqi_ll))
        // The first lesson's extras: its video, three steps with their end times in milliseconds,
        // and its thumbnail.
        val lesson = tapItem(list, list.requireViewById(R.id.cl_grid), 0)
        assertEquals(DrawActivity::class.java.name, name(lesson))
        assertEquals("asset:///draw/flower.mp4", lesson.getStringExtra("DRAWURI"))
        assertEquals(3, lesson.getIntExtra("DRAWSTEPS", 0))
        assertArrayEquals(intArrayOf(4000, 8000, 12000), lesson.getIntArrayExtra("DRAWTIMES"))
        assertEquals("flower.png", lesson.getStringExtra("THUMB"))
    }

    @Test
    fun drawStepsPauseGoBackAndLeadToColoring() {
        val c = Robolectric.buildActivity(DrawActivity::class.java, Intent(app, DrawActivity::class.java).putExtra("DRAWURI", "asset:///t.mp4")
            .putExtra("DRAWSTEPS", 2).putExtra("DRAWTIMES", intArrayOf(1000, 2000)).putExtra("THUMB", "cat.png")).setup()
        val a = c.get()
        val play = a.requireViewById<Button>(R.id.btnPlay)
        val back = a.requireViewById<Button>(R.id.btnBack)
        // Checks the label at the start of a step, then lets 1.5 s pass: the player must have
        // paused at that step's end time, here 1000 or 2000.
        fun step(label: String, at: Long) {
            assertEquals(label, play.text.toString())
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
            assertFalse(a.player.isPlaying)
            assertEquals(at, a.player.currentPosition)
        }
        assertEquals("开始绘画", play.text.toString())
        play.performClick()
        assertTrue(a.player.isPlaying)
        step("Step 1", 1000)
        // Back from the end of step 1 returns to 0 and the first label.
        back.performClick()
        assertEquals(listOf("Start Draw", 0L), listOf(play.text.toString(), a.player.currentPosition))
        play.performClick()
        step("Step 1", 1000)
        play.performClick()
        step("Start Coloring", 2000)
        // Back from the last step returns to the end of step 1 at 1000.
        back.performClick()
        assertEquals(listOf("Step 1", 1000L), listOf(play.text.toString(), a.player.currentPosition))
        play.performClick()
        // Two presses from step 1 without letting time pass; the second starts the coloring
        // screen, whose bigpic is the THUMB name under the SecretGarden assets.
        play.performClick()
        val coloring = shadowOf(a).nextStartedActivity
        assertEquals(ColoringBookActivity::class.java.name, name(coloring))
        assertEquals("assets://SecretGarden/cat.png", coloring.getStringExtra("bigpic"))
        val book = start(ColoringBookActivity::class.java, coloring)
        assertEquals("学习涂色", text(book, R.id.cl_title))
        // Filling at (1, 1) paints that pixel red.
        book.fill(1, 1)
        assertEquals(Color.RED, book.picture.getPixel(1, 1))
        // Opening coloring leaves the video playing; only destroying the drawing screen stops it.
        assertTrue(a.player.isPlaying)
        c.destroy()
        assertFalse(a.player.isPlaying)
    }

    @Test
    fun savedWorksListTheDoodleFolder() {
        // A file in the public DCIM Doodle folder, which the saved-works grid must list by
        // absolute path.
        val work = picture(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Doodle/1.jpg"))
        val saved = open(WallpaperSavedListActivity::class.java, tap(home(), R.id.wode_huaben_iv))
        assertEquals(listOf(work), items(saved.requireViewById(R.id.cl_grid)))
    }

    @Test
    fun quickFillGridOpensAPicture() {
        val grid = open(GridViewActivity::class.java, tap(home(), R.id.kuaisu_tianse_iv))
        val view = grid.requireViewById<AdapterView<*>>(R.id.cl_grid)
        assertEquals(10, view.adapter.count)
        val coloring = tapItem(grid, view, 0)
        assertEquals(ColoringBookActivity::class.java.name, name(coloring))
        // The tapped grid item itself is passed on as bigpic.
        assertEquals(view.adapter.getItem(0), coloring.getStringExtra("bigpic"))
    }

    @Test
    fun freeDrawGuideOpensTheEditorOnABlankCanvas() {
        val editor = tap(open(DoodleGuideActivity::class.java, tap(home(), R.id.ziyouhua_iv)), R.id.cl_start)
        assertEquals(DoodleActivity::class.java.name, name(editor))
        // Starting the editor from the guide writes a blank image file first, and its path is in
        // the params.
        assertTrue(File((editor!!.getSerializableExtra("key_doodle_params") as DoodleParams).mImagePath).exists())
    }

    @Test
    fun pickDoodleAndSave() {
        val a = home()
        // Both yihua buttons open the single-picture selector with camera and preview on; results
        // are fed back against the last of those requests.
        val pick = listOf(R.id.yihua_one, R.id.yihua_two).map { tap(a, it)!! }.onEach {
            assertEquals(ImageSelectorActivity::class.java.name, name(it))
            val config = it.getSerializableExtra("key_config") as ImageSelectorOptions
            assertTrue(config.isSingle && config.useCamera && config.canPreview)
        }.last()
        fun result(code: Int, data: Intent?) = shadowOf(a).receiveResult(pick, code, data)
        result(Activity.RESULT_CANCELED, null)
        result(Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf()))
        // Neither a cancel nor an OK with an empty selection starts the editor.
        assertNull(shadowOf(a).nextStartedActivity)
        val path = picture(File(a.cacheDir, "pick.png"))
        result(Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(path)))
        val doodle = shadowOf(a).nextStartedActivity
        val params = doodle.getSerializableExtra("key_doodle_params") as DoodleParams
        // The selected path is handed to the editor with red as the paint colour.
        assertEquals(listOf(path, Color.RED), listOf(params.mImagePath, params.mPaintColor))
        shadowOf(a).receiveResult(doodle, Activity.RESULT_OK, Intent().putExtra("key_image_path", "/sdcard/DCIM/Doodle/1.jpg"))
        assertEquals("图片保存到: /sdcard/DCIM/Doodle/1.jpg", ShadowToast.getTextOfLatestToast())
        // A result code that is neither RESULT_OK nor RESULT_CANCELED gives the error toast.
        shadowOf(a).receiveResult(doodle, -111, Intent())
        assertEquals("error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageCategoryActivityHostsTheCategories() {
        // Recreated (e.g. rotated): the restored fragment finds its container again.
        val a = Robolectric.buildActivity(ImageCategoryActivity::class.java).setup().recreate().get()
        // The categories list sits as the first child of the container the activity reports.
        val list = a.requireViewById<ViewGroup>(a.containerId).getChildAt(0) as ListView
        assertEquals(6, list.adapter.count)
        val items = tapItem(a, list, 2)
        assertEquals(CategoryItemsActivity::class.java.name, name(items))
        // Row 2 opens its category with code 3.
        assertEquals(3, items.getIntExtra("code", 0))
    }

    @Test
    fun aboutPageOpensItsScreensAndGoesBack() {
        val a = start(SettSet2Activity::class.java)
        assertEquals("用户协议", tap(a, R.id.cl_user_agreement)!!.getStringExtra("TITLE"))
        assertEquals("隐私政策", tap(a, R.id.cl_privacy_policy)!!.getStringExtra("TITLE"))
        assertEquals(AboutToolSetActivity::class.java.name, name(tap(a, R.id.cl_about)))
        assertEquals(FeedBackSettingActivity::class.java.name, name(tap(a, R.id.cl_feedback)))
        assertClosedBy(a, R.id.back)
    }

    @Test
    fun policyScreensShowTitleAndContentAndClose() {
        for (c in listOf(PolicyToolsSetActivity::class.java, PolicyDefaultToolsSetActivity::class.java)) {
            val a = start(c, Intent(app, c).putExtra("TITLE", "隐私政策").putExtra("CONTENT", "http://x.example/p"))
            // Both policy screens show the passed title and content as text.
            assertEquals(listOf("隐私政策", "http://x.example/p"), listOf(text(a, R.id.title), text(a, R.id.content)))
            assertClosedBy(a, R.id.back)
        }
    }

    @Test
    fun tenLogoTapsCopyTheAndroidIdAndFeedbackSwapsLayouts() {
        // Seeds the value that the about screen copies.
        Settings.System.putString(app.contentResolver, "android_id", "abc123")
        val a = start(AboutToolSetActivity::class.java)
        // Ten taps on the logo copy the stored id to the clipboard and toast it.
        repeat(10) { tap(a, R.id.logo) }
        assertEquals("abc123", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板：abc123", ShadowToast.getTextOfLatestToast())
        assertClosedBy(a, R.id.back)
        val f = start(FeedBackSettingActivity::class.java)
        tap(f, R.id.cl_submit)
        // Submitting hides the first feedback layout and shows the second.
        assertEquals(View.GONE, f.requireViewById<View>(R.id.feed_back_layout_1).visibility)
        assertEquals(View.VISIBLE, f.requireViewById<View>(R.id.feed_back_layout_2).visibility)
        assertClosedBy(f, R.id.back)
    }

    @Test
    fun categoryOfflineAndMosaicScreensShowTheirPictures() {
        val a = start(CategoryItemsActivity::class.java, "code", 3)
        assertEquals("动物", text(a, R.id.cl_title))
        val grid = a.requireViewById<AdapterView<*>>(R.id.cl_grid)
        // Code 3 lists the two pictures of that category, and tapping row 1 passes its path on as
        // bigpic.
        assertEquals(listOf("assets://SecretGarden/cat.png", "assets://SecretGarden/butterfly.png"), items(grid))
        assertEquals("assets://SecretGarden/butterfly.png", tapItem(a, grid, 1).getStringExtra("bigpic"))
        val offline = start(OffLineTypeActivity::class.java, "classify", "水果")
        // The classify extra picks which offline pictures are listed.
        assertEquals(listOf("assets://SecretGarden/apple.png"), items(offline.requireViewById(R.id.cl_grid)))
        val shown = (start(MosaicDemo::class.java).requireViewById<ImageView>(R.id.cl_picture).drawable as BitmapDrawable).bitmap
        val original = PictureAdapter.load(app, "assets://SecretGarden/flower.png", 512)
        // True when the 16 by 16 block whose top-left is (x, y) has one colour throughout: it runs
        // 0..255 across 16 columns and 16 rows.
        fun oneColour(b: Bitmap, x: Int, y: Int) = (0 until 256).all { b.getPixel(x + it % 16, y + it / 16) == b.getPixel(x, y) }
        val blocks = (0 until shown.width step 16).flatMap { x -> (0 until shown.height step 16).map { y -> x to y } }
        assertTrue(blocks.all { (x, y) -> oneColour(shown, x, y) })
        // Every block of the shown bitmap is uniform while some block of the same asset loaded at
        // 512 is not, so the shown picture is not simply a flat copy.
        assertTrue(blocks.any { (x, y) -> !oneColour(original, x, y) })
    }

    @Test
    fun notesButtonsRunTheStorageFlowAndSearchOpens() {
        val a = start(NotesMainActivity::class.java)
        assertEquals(SearchRecordActivity::class.java.name, name(tap(a, R.id.cl_search)))
        // With the stored flag set true, the file button shows a toast instead of asking.
        AppSettings.preference.edit().putBoolean("isGetFilePremiss", true).apply()
        tap(a, R.id.cl_select_file)
        assertEquals("获取本地文件权限被拒绝，请到设置页面开启权限", ShadowToast.getTextOfLatestToast())
        // With the flag false and storage not granted, the gallery button shows a dialog.
        AppSettings.preference.edit().putBoolean("isGetFilePremiss", false).apply()
        tap(a, R.id.cl_open_gallery)
        assertEquals("打开相册需要存储权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        // Once granted, the file button picks content and the gallery button starts a pick.
        assertEquals(Intent.ACTION_GET_CONTENT, tap(a, R.id.cl_select_file)!!.action)
        assertEquals(Intent.ACTION_PICK, tap(a, R.id.cl_open_gallery)!!.action)
    }

    @Test
    fun callbackTaskRunsItsCallbackOnce() {
        var runs = 0
        // run returns -1 here and calls the callback exactly once.
        assertEquals(-1L, cn.CallbackTask("t", true) { runs++ }.run())
        assertEquals(1, runs)
    }
}
