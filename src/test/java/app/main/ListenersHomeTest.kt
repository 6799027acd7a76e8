package app.main

import android.view.View
import android.widget.TextView
import app.click.DrawBoardFragment
import app.click.NewGraffitiFragment
import app.click.NewToolsFragment
import cn.hzw.doodledemo.ToolsMainActivity
import com.jyxf.miaobihuimeng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** Issue 2: the launcher shows the tools tab and switches between the home tabs. */
@RunWith(RobolectricTestRunner::class)
class ListenersHomeTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idleMainLooper()
    }

    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.homeContainer)!!

    @Test
    fun launchShowsTheToolTiles() {
        val fragment = shown() as NewToolsFragment
        assertSame(fragment.binding.root, fragment.view)
        assertEquals("指南针", activity.findViewById<TextView>(R.id.toolCompassModule)!!.text.toString())
        assertEquals("生成二维码", activity.findViewById<TextView>(R.id.toolGenerateQRCodeModule)!!.text.toString())
    }

    @Test
    fun eachTabShowsItsFragment() {
        tap(R.id.tabDrawBoard)
        val board = shown() as DrawBoardFragment
        assertSame(board.binding.root, board.view)
        assertTrue(board.binding.offlineNatureModule.isAttachedToWindow)
        tap(R.id.tabGraffiti)
        val graffiti = shown() as NewGraffitiFragment
        assertSame(graffiti.binding.root, graffiti.view)
        assertTrue(graffiti.binding.offlineMclModule.isAttachedToWindow)
        tap(R.id.tabTools)
        assertTrue(shown() is NewToolsFragment)
    }

    @Test
    fun coloringTabStartsToolsMainActivity() {
        tap(R.id.tabColoring)
        assertEquals(ToolsMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
