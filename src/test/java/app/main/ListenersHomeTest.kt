/*
 * Starts HomeActivity and reads its tab bar. tap performs the click and then drains the main
 * looper so posted work settles. selected reports which of the three home tabs is marked selected.
 * The tab tests require exactly one selected tab and only that tab's module view attached.
 */
package app.main

import android.view.View
import android.widget.TextView
import cn.hzw.doodledemo.ToolsMainActivity
import com.jyxf.miaobihuimeng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** The launcher shows the tools tab and switches between the home tabs. */
@RunWith(RobolectricTestRunner::class)
class ListenersHomeTest {
    /**
     * A new activity for every test, since JUnit creates a fresh test instance for each test
     * method.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val tabs = listOf(R.id.tabTools, R.id.tabDrawBoard, R.id.tabGraffiti)

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idleMainLooper()
    }

    private fun selected() = tabs.filter { activity.findViewById<View>(it)!!.isSelected }

    @Test
    fun launchShowsTheToolTiles() {
        assertEquals(listOf(R.id.tabTools), selected())
        assertEquals("指南针", activity.findViewById<TextView>(R.id.toolCompassModule)!!.text.toString())
        assertEquals("生成二维码", activity.findViewById<TextView>(R.id.toolGenerateQRCodeModule)!!.text.toString())
    }

    @Test
    fun eachTabShowsItsFragment() {
        val modules = listOf(R.id.toolCompassModule, R.id.offlineNatureModule, R.id.offlineMclModule)
        for ((tab, module) in listOf(R.id.tabDrawBoard to R.id.offlineNatureModule, R.id.tabGraffiti to R.id.offlineMclModule,
            R.id.tabTools to R.id.toolCompassModule)) {
            tap(tab)
            assertEquals(listOf(tab), selected())
            // Module views of tabs not shown may be missing or detached, so only the current tab's
            // module should count as attached.
            assertEquals(listOf(module), modules.filter { activity.findViewById<View>(it)?.isAttachedToWindow == true })
        }
    }

    @Test
    fun coloringTabStartsToolsMainActivity() {
        tap(R.id.tabColoring)
        assertEquals(ToolsMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
