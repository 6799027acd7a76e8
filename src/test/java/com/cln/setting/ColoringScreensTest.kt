package com.cln.setting

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.CallbackTask
import cn.hzw.doodledemo.guide.MosaicDemo
import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity
import com.Leenah.coloringbook.CategoryItemsActivity
import com.example.coloring_book.activity.OffLineTypeActivity
import com.example.tallynotes.ui.NotesMainActivity
import com.example.tallynotes.ui.SearchRecordActivity
import com.jyxf.miaobihuimeng.R
import common.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Issues 5, 7 and 9: the settings/about screens, the category screens, the notes screen, CallbackTask. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringScreensTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    private fun <T : Activity> start(c: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, c)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    private fun tap(a: Activity, id: Int): Intent? {
        a.requireViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return shadowOf(a).nextStartedActivity
    }

    private fun started(a: Activity, id: Int): String = tap(a, id)!!.component!!.className

    @Test
    fun aboutPageOpensItsScreensAndGoesBack() {
        val a = start(SettSet2Activity::class.java)
        val user = tap(a, R.id.cl_user_agreement)!!
        assertEquals(PolicyToolsSetActivity::class.java.name, user.component!!.className)
        assertEquals("用户协议", user.getStringExtra("TITLE"))
        assertEquals("隐私政策", tap(a, R.id.cl_privacy_policy)!!.getStringExtra("TITLE"))
        assertEquals(AboutToolSetActivity::class.java.name, started(a, R.id.cl_about))
        assertEquals(FeedBackSettingActivity::class.java.name, started(a, R.id.cl_feedback))
        tap(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun policyScreensShowTitleAndContentAndClose() {
        for (c in listOf(PolicyToolsSetActivity::class.java, PolicyDefaultToolsSetActivity::class.java)) {
            val a = start(c, "TITLE" to "隐私政策", "CONTENT" to "http://agreement.example/privacy.html")
            assertEquals("隐私政策", a.requireViewById<TextView>(R.id.title).text.toString())
            assertEquals("http://agreement.example/privacy.html", a.requireViewById<TextView>(R.id.content).text.toString())
            tap(a, R.id.back)
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun tenLogoTapsCopyTheAndroidId() {
        Settings.System.putString(app.contentResolver, "android_id", "abc123")
        val a = start(AboutToolSetActivity::class.java)
        repeat(10) { tap(a, R.id.logo) }
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("abc123", clip.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板：abc123", ShadowToast.getTextOfLatestToast())
        tap(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun feedbackSubmitSwapsLayoutsAndCloses() {
        val a = start(FeedBackSettingActivity::class.java)
        tap(a, R.id.cl_submit)
        assertEquals(View.GONE, a.requireViewById<View>(R.id.feed_back_layout_1).visibility)
        assertEquals(View.VISIBLE, a.requireViewById<View>(R.id.feed_back_layout_2).visibility)
        tap(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun categoryAndOfflineScreensShowTheirPictures() {
        val a = start(CategoryItemsActivity::class.java, "code" to 3)
        assertEquals("动物", a.requireViewById<TextView>(R.id.cl_title).text.toString())
        val grid = a.requireViewById<AdapterView<*>>(R.id.cl_grid)
        assertEquals(listOf("assets://SecretGarden/cat.png", "assets://SecretGarden/butterfly.png"),
            (0 until grid.adapter.count).map { grid.adapter.getItem(it) })
        grid.performItemClick(grid.adapter.getView(1, null, grid), 1, 1)
        val book = shadowOf(a).nextStartedActivity
        assertEquals(ColoringBookActivity::class.java.name, book.component!!.className)
        assertEquals("assets://SecretGarden/butterfly.png", book.getStringExtra("bigpic"))
        val offline = start(OffLineTypeActivity::class.java, "classify" to "水果")
        assertEquals("assets://SecretGarden/apple.png", offline.requireViewById<AdapterView<*>>(R.id.cl_grid).adapter.getItem(0))
        assertEquals("马赛克", start(MosaicDemo::class.java).requireViewById<TextView>(R.id.cl_title).text.toString())
    }

    @Test
    fun notesButtonsRunTheStorageFlowAndSearchOpens() {
        val a = start(NotesMainActivity::class.java)
        ShadowLooper.idleMainLooper()
        assertEquals(SearchRecordActivity::class.java.name, started(a, R.id.cl_search))
        AppSettings.preference.edit().putBoolean("isGetFilePremiss", true).apply()
        tap(a, R.id.cl_select_file)
        assertEquals("获取本地文件权限被拒绝，请到设置页面开启权限", ShadowToast.getTextOfLatestToast())
        AppSettings.preference.edit().putBoolean("isGetFilePremiss", false).apply()
        tap(a, R.id.cl_open_gallery)
        assertEquals("打开相册需要存储权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        shadowOf(a.application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        assertEquals(Intent.ACTION_GET_CONTENT, tap(a, R.id.cl_select_file)!!.action)
        assertEquals(Intent.ACTION_PICK, tap(a, R.id.cl_open_gallery)!!.action)
    }

    @Test
    fun callbackTaskRunsItsCallbackOnce() {
        var runs = 0
        val task = CallbackTask("t", true) { runs++ }
        assertEquals(-1L, task.run())
        assertEquals(1, runs)
    }
}
