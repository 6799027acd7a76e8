package cn.hzw.doodledemo

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import agreement.AgreementUrls
import cn.hzw.doodle.DoodleActivity
import cn.hzw.doodledemo.draw.DrawActivity
import cn.hzw.doodledemo.draw.DrawingListActivity
import cn.hzw.doodledemo.guide.DoodleGuideActivity
import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity
import cn.hzw.doodledemo.new_color.activity.GridViewActivity
import cn.hzw.doodledemo.saved.ui.WallpaperSavedListActivity
import com.Leenah.coloringbook.CategoryItemsActivity
import com.cln.setting.FeedBackSettingActivity
import com.cln.setting.PolicyToolsSetActivity
import com.cln.setting.SettSetActivity
import com.donkingliang.imageselector.ImageSelectorActivity
import com.jyxf.miaobihuimeng.R
import com.nostra13.universalimageloader.core.ImageLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import selector.ImageSelectorOptions
import v5.l_2
import java.io.File
import java.util.concurrent.TimeUnit

/** Issue 4: ToolsMainActivity's jobs, each from its button, then the screen it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringModuleTest {

    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(c, intent).setup().get()

    private fun home(): ToolsMainActivity = start(ToolsMainActivity::class.java).also {
        shadowOf(it.application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
    }

    private fun tap(a: Activity, id: Int): Intent? {
        a.requireViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(a).nextStartedActivity
    }

    private fun tapItem(a: Activity, list: AdapterView<*>, position: Int): Intent {
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        return shadowOf(a).nextStartedActivity
    }

    private fun picture(path: File): String {
        path.parentFile!!.mkdirs()
        path.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return path.absolutePath
    }

    @Test
    fun onCreateConfiguresTheImageLoader() {
        ImageLoader.getInstance().destroy()
        home()
        assertTrue(ImageLoader.getInstance().isInited)
    }

    @Test
    fun settingsSetsUrlsAndOpensAgreementsAndFeedback() {
        AgreementUrls.userAgreementUrl = ""
        val intent = tap(home(), R.id.btn_setting)!!
        assertEquals(SettSetActivity::class.java.name, intent.component!!.className)
        val settings = start(SettSetActivity::class.java, intent)
        val user = tap(settings, R.id.cl_user_agreement)!!
        assertEquals(PolicyToolsSetActivity::class.java.name, user.component!!.className)
        assertEquals("用户协议", user.getStringExtra("TITLE"))
        assertEquals("http://agreement.example/user.html", user.getStringExtra("CONTENT"))
        val privacy = tap(settings, R.id.cl_privacy_policy)!!
        assertEquals("隐私政策", privacy.getStringExtra("TITLE"))
        assertEquals("http://agreement.example/privacy.html", privacy.getStringExtra("CONTENT"))
        assertEquals(FeedBackSettingActivity::class.java.name, tap(settings, R.id.cl_feedback)!!.component!!.className)
    }

    @Test
    fun drawingListStartsALesson() {
        val intent = tap(home(), R.id.kaiqi_ll)!!
        assertEquals(DrawingListActivity::class.java.name, intent.component!!.className)
        val list = start(DrawingListActivity::class.java, intent)
        val lesson = tapItem(list, list.requireViewById(R.id.cl_grid), 0)
        assertEquals(DrawActivity::class.java.name, lesson.component!!.className)
        assertEquals("asset:///draw/flower.mp4", lesson.getStringExtra("DRAWURI"))
        assertEquals(3, lesson.getIntExtra("DRAWSTEPS", 0))
        assertArrayEquals(intArrayOf(4000, 8000, 12000), lesson.getIntArrayExtra("DRAWTIMES"))
        assertEquals("flower.png", lesson.getStringExtra("THUMB"))
    }

    @Test
    fun drawStepsPauseGoBackAndLeadToColoring() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DrawActivity::class.java)
            .putExtra("DRAWURI", "asset:///draw/t.mp4").putExtra("DRAWSTEPS", 2)
            .putExtra("DRAWTIMES", intArrayOf(1000, 2000)).putExtra("THUMB", "cat.png")
        val a = start(DrawActivity::class.java, intent)
        val play = a.requireViewById<Button>(R.id.btnPlay)
        val back = a.requireViewById<Button>(R.id.btnBack)
        assertEquals("开始绘画", play.text.toString())
        play.performClick()
        assertEquals("Step 1", play.text.toString())
        assertTrue(a.player.isPlaying)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertFalse(a.player.isPlaying)
        assertEquals(1000L, a.player.currentPosition)
        back.performClick()
        assertEquals("Start Draw", play.text.toString())
        assertEquals(0L, a.player.currentPosition)
        play.performClick()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        play.performClick()
        assertEquals("Start Coloring", play.text.toString())
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(2000L, a.player.currentPosition)
        back.performClick()
        assertEquals("Step 1", play.text.toString())
        assertEquals(1000L, a.player.currentPosition)
        play.performClick()
        play.performClick()
        val coloring = shadowOf(a).nextStartedActivity
        assertEquals(ColoringBookActivity::class.java.name, coloring.component!!.className)
        assertEquals("assets://SecretGarden/cat.png", coloring.getStringExtra("bigpic"))
        assertTrue(coloring.getBooleanExtra("LEARN", false))
        val book = start(ColoringBookActivity::class.java, coloring)
        assertEquals("学习涂色", book.requireViewById<TextView>(R.id.cl_title).text.toString())
        book.fill(1, 1)
        assertEquals(Color.RED, book.picture.getPixel(1, 1))
    }

    @Test
    fun savedWorksListTheDoodleFolder() {
        val work = picture(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Doodle/1.jpg"))
        val intent = tap(home(), R.id.wode_huaben_iv)!!
        val saved = start(WallpaperSavedListActivity::class.java, intent)
        val grid = saved.requireViewById<AdapterView<*>>(R.id.cl_grid)
        assertEquals(listOf(work), (0 until grid.adapter.count).map { grid.adapter.getItem(it) })
    }

    @Test
    fun quickFillGridOpensAPicture() {
        val grid = start(GridViewActivity::class.java, tap(home(), R.id.kuaisu_tianse_iv)!!)
        val view = grid.requireViewById<AdapterView<*>>(R.id.cl_grid)
        assertEquals(10, view.adapter.count)
        val coloring = tapItem(grid, view, 0)
        assertEquals(ColoringBookActivity::class.java.name, coloring.component!!.className)
        assertEquals(view.adapter.getItem(0), coloring.getStringExtra("bigpic"))
    }

    @Test
    fun freeDrawGuideOpensTheEditorOnABlankCanvas() {
        val guide = start(DoodleGuideActivity::class.java, tap(home(), R.id.ziyouhua_iv)!!)
        val editor = tap(guide, R.id.cl_start)!!
        assertEquals(DoodleActivity::class.java.name, editor.component!!.className)
        assertTrue(File((editor.getSerializableExtra("key_doodle_params") as l_2).a).exists())
    }

    @Test
    fun pickDoodleAndSave() {
        val a = home()
        val request = listOf(R.id.yihua_one, R.id.yihua_two).map { tap(a, it)!! }.onEach {
            assertEquals(ImageSelectorActivity::class.java.name, it.component!!.className)
            val config = it.getSerializableExtra("key_config") as ImageSelectorOptions
            assertTrue(config.isSingle && config.useCamera && config.canPreview)
        }.last()
        shadowOf(a).receiveResult(request, Activity.RESULT_CANCELED, null)
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf()))
        assertNull(shadowOf(a).nextStartedActivity)
        val path = picture(File(a.cacheDir, "pick.png"))
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(path)))
        val doodle = shadowOf(a).nextStartedActivity
        val params = doodle.getSerializableExtra("key_doodle_params") as l_2
        assertEquals(path, params.a)
        assertEquals(Color.RED, params.m)
        val editor = start(DoodleActivity::class.java, doodle)
        ((editor.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val saved = shadowOf(editor).resultIntent.getStringExtra("key_image_path")!!
        assertTrue(File(saved).exists())
        shadowOf(a).receiveResult(doodle, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        assertEquals("图片保存到: $saved", ShadowToast.getTextOfLatestToast())
        params.a = File(a.cacheDir, "missing.png").path
        val broken = start(DoodleActivity::class.java, Intent(doodle).putExtra("key_doodle_params", params))
        assertEquals(-111, shadowOf(broken).resultCode)
        shadowOf(a).receiveResult(doodle, shadowOf(broken).resultCode, shadowOf(broken).resultIntent)
        assertEquals("error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageCategoryActivityHostsTheCategories() {
        val a = start(ImageCategoryActivity::class.java)
        ShadowLooper.idleMainLooper()
        val list = a.requireViewById<ViewGroup>(a.containerId).getChildAt(0) as ListView
        assertEquals(6, list.adapter.count)
        val items = tapItem(a, list, 2)
        assertEquals(CategoryItemsActivity::class.java.name, items.component!!.className)
        assertEquals(3, items.getIntExtra("code", 0))
    }
}
