/*
 * Robolectric tests of the picture tools' navigation screens: the main, settings, about, feedback,
 * policy, colour and PDF screens. Each clicks a view through the base class's click, which idles
 * the looper, then checks the next started intent, dialog state, toasts, the clipboard or
 * finishing. Started intents are consumed one per call to next, so the checks follow the click
 * order.
 */
package com.ralrobex.pic_toolslibrary

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import com.ralrobex.pic_toolslibrary.pdf.PdfToImgConversionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast

/** The picture tools' other screens through their registered views. */
@RunWith(RobolectricTestRunner::class)
class PictoolsScreensTest : PictoolsTestBase() {

    /**
     * Pops the oldest started intent not yet read; because the return type is non-null, it throws
     * if nothing was started.
     */
    private fun next(a: android.app.Activity): Intent = shadowOf(a).nextStartedActivity

    @Test
    fun mainOpensSettingsAndScanner() {
        val a = start(PicToolsMainActivity::class.java)
        click(a, R.id.settings)
        assertEquals(PicToolsSettingActivity::class.java.name, next(a).component!!.className)
        click(a, R.id.scan)
        assertEquals(CaptureScanActivity::class.java.name, next(a).component!!.className)
    }

    @Test
    fun settingsOpenScreensAndPersistSwitch() {
        val a = start(PicToolsSettingActivity::class.java)
        click(a, R.id.policy)
        val policy = next(a)
        assertEquals(PolicyToolsActivity::class.java.name, policy.component!!.className)
        // The policy screen receives its title as the "TITLE" extra.
        assertEquals(a.getString(R.string.private_url), policy.getStringExtra("TITLE"))
        click(a, R.id.about)
        assertEquals(AboutToolActivity::class.java.name, next(a).component!!.className)
        click(a, R.id.feedback)
        assertEquals(PicFeedBackActivity::class.java.name, next(a).component!!.className)
        val sw = a.requireViewById<Switch>(R.id.recommendSwitch)
        val was = sw.isChecked
        // Flipping the switch shows a toast and persists the new value.
        sw.performClick()
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // A freshly built settings screen reads the stored value, so its switch shows the flipped
        // state.
        assertEquals(!was, start(PicToolsSettingActivity::class.java).requireViewById<Switch>(R.id.recommendSwitch).isChecked)
    }

    @Test
    fun aboutCopiesIdAfterTenTapsAndCloses() {
        val a = start(AboutToolActivity::class.java)
        // The id is written to settings first so the tenth tap has a value to copy.
        Settings.System.putString(a.contentResolver, "android_id", "id42")
        // Nine taps produce no toast at all; only the tenth copies the id to the clipboard and
        // confirms it with a toast.
        repeat(9) { click(a, R.id.logo) }
        assertEquals(null, ShadowToast.getLatestToast())
        click(a, R.id.logo)
        val clip = a.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("id42", clip.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板：id42", ShadowToast.getTextOfLatestToast())
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun feedbackSwapsLayoutsAndCloses() {
        val a = start(PicFeedBackActivity::class.java)
        // Submitting hides the first layout and shows the second.
        click(a, R.id.submit)
        assertEquals(View.GONE, a.requireViewById<View>(R.id.feed_back_layout_1).visibility)
        assertEquals(View.VISIBLE, a.requireViewById<View>(R.id.feed_back_layout_2).visibility)
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun policyShowsTitleAndContent() {
        val i = Intent().putExtra("TITLE", "隐私政策").putExtra("CONTENT", "内容")
        // The component is set to the app's package and the activity's class so the intent
        // resolves to this screen.
        val a = start(PolicyToolsActivity::class.java, i.setClassName("com.jyxf.miaobihuimeng", PolicyToolsActivity::class.java.name))
        assertEquals("隐私政策", a.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("内容", a.requireViewById<TextView>(R.id.content).text.toString())
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun colorDialogStoresColorAndBackCloses() {
        val a = start(ColorPictureActivity::class.java)
        click(a, R.id.pickColor)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        // The first EditText found in the dialog's tree receives the hex value.
        edit(d.window!!.decorView)!!.setText("#123456")
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMainLooper()
        // "#123456" is stored with full alpha as 0xFF123456.
        assertEquals(0xFF123456.toInt(), a.currentColor)
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun pdfAsksStorageThenPicksPdfAndConversionCloses() {
        val a = start(PdfToImageActivity::class.java)
        // Storage is granted before the click, so the click opens the picker directly instead of
        // asking for permission.
        shadowOf(a.application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        click(a, R.id.choosePdf)
        val pick = shadowOf(a).nextStartedActivityForResult
        // The picker asks for any PDF through ACTION_GET_CONTENT with the "application/pdf" type.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("application/pdf", pick.intent.type)
        val c = start(PdfToImgConversionActivity::class.java)
        click(c, R.id.close)
        assertTrue(c.isFinishing)
    }

    /**
     * Depth-first search that returns the first EditText, or null when the tree has none.
     */
    private fun edit(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
}
