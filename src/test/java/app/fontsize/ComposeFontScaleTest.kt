/*
 * Drives FontScaleActivity under Robolectric, finding views by their exact text and reading the
 * system FONT_SCALE setting back. It covers the shown scale, the confirmation dialog for a preset,
 * committing with and without the write-settings permission, cancelling, a refused write and the
 * preview composables. Every click idles the main looper, so posted toasts, dialogs and
 * recompositions are done before the assertions run.
 */
package app.fontsize

import android.app.Activity
import android.app.AppOpsManager
import android.database.ContentObserver
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ComposeFontScaleTest {
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    /**
     * Depth-first search that returns the first match, checking a view before its children.
     */
    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }

    private fun View.text(text: String) = find { it is TextView && it.text.toString() == text }

    private fun start() = Robolectric.buildActivity(FontScaleActivity::class.java).setup().get()

    private fun Activity.root(): View = window.decorView

    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun click(view: View?) {
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads 1 when the setting is unset, the value the path without the permission must leave in
     * place.
     */
    private fun scale() = Settings.System.getFloat(resolver, Settings.System.FONT_SCALE, 1f)

    @Test
    fun showsScaleAndPresetOpensConfirmDialog() {
        Settings.System.putFloat(resolver, Settings.System.FONT_SCALE, 1.3f)
        val activity = start()
        // The stored 1.3 is shown with two decimals and an x suffix.
        assertNotNull(activity.root().text("当前系统设置缩放: 1.30x"))
        click(activity.root().text("小字体 (预设)"))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(dialogView().text("确定要更改本机系统的字体大小设置吗？"))
    }

    @Test
    fun commitWritesPresetWhenAllowed() {
        val activity = start()
        click(activity.root().text("中号字体 (预设)"))
        click(dialogView().text("授权修改"))
        // The medium preset writes 1.3, the value its preview label advertises.
        assertEquals(1.3f, scale())
        assertEquals("系统字体大小已尝试设置。", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(activity.root().text("当前系统设置缩放: 1.30x"))
    }

    @Test
    fun commitWithoutGrantOpensSettingsAndAppliesOnReturn() {
        val activity = start()
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        // With write-settings set to MODE_ERRORED, committing must send the user to the system
        // screen instead of writing.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        click(activity.root().text("大号字体 (预设)"))
        click(dialogView().text("授权修改"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.intent.action)
        assertEquals("package:" + activity.packageName, started.intent.dataString)
        // Nothing is written while the permission is missing.
        assertEquals(1f, scale())

        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        // The result code is CANCELED, yet the large preset 1.45 is applied, so the activity must
        // check the permission again on return rather than rely on the code.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.45f, scale())
        assertEquals("权限已授予，尝试设置字体大小。", ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.root().text("当前系统设置缩放: 1.45x"))
    }

    @Test
    fun cancelToastsAndClosesDialog() {
        val activity = start()
        click(activity.root().text("恢复系统默认字体"))
        click(dialogView().text("取消"))
        assertEquals("操作已取消", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun refusedWriteToastsFailure() {
        // The observer throws on the change notification that the write produces, so the write
        // fails with SecurityException, and applyFontScale must report it with the failure toast.
        resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.FONT_SCALE), false, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) = throw SecurityException("WRITE_SETTINGS not granted")
        })
        FontScaleSettings.applyFontScale(RuntimeEnvironment.getApplication(), "TEXT_LARGE")
        assertEquals("设置字体大小失败：权限不足。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun previewLambdasBuildTheirViews() {
        val activity = start()
        // The sample lambdas need a RowScope receiver, and an empty object is enough to call them
        // outside a Row.
        val scope = object : RowScope {}
        var resets = 0
        activity.setContent {
            val composer = currentComposer
            FontSizePreviews.titleLambda(composer, 0)
            FontSizePreviews.smallSampleLambda(scope, composer, 0)
            FontSizePreviews.mediumSampleLambda(scope, composer, 0)
            FontSizePreviews.largeSampleLambda(scope, composer, 0)
            FontSizePreviews.resetLabelLambda(scope, composer, 0)
            // The reset button gets a counting callback, so the later click can be checked.
            ResetButtonLambda({ resets++ }, 0)(composer, 0)
            FontSizePreviews.bodyLambda(composer, 0)
            FontSizePreviews.contentLambda(composer, 0)
        }
        val root = activity.root()
        for (text in listOf("字体大小设置", "小号字体 (推荐值: 1.15x)", "中号字体 (推荐值: 1.30x)", "大号字体 (推荐值: 1.45x)", "恢复默认 (1.00x)", "选择系统字体大小")) {
            assertNotNull(text, root.text(text))
        }
        // Clicking the parent of the back-icon view must run the reset callback once and open the
        // commit dialog.
        click(root.find { it.contentDescription == "返回" }!!.parent as View)
        assertEquals(1, resets)
        assertNotNull(dialogView().text("授权修改"))
    }
}
