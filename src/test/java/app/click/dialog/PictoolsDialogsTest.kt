/*
 * Hosts the dialogs on a PicToolsMainActivity built for each test and reads the outcome from the
 * recorded callbacks, the clipboard, the latest toast and isShowing.
 */
package app.click.dialog

import android.content.ClipboardManager
import android.view.View
import com.jyxf.miaobihuimeng.R
import com.ralrobex.pic_toolslibrary.PicToolsMainActivity
import common.ChoiceDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast

/** The choice and copy dialogs through their own buttons. */
@RunWith(RobolectricTestRunner::class)
class PictoolsDialogsTest {
    private val activity = Robolectric.buildActivity(PicToolsMainActivity::class.java).setup().get()
    /**
     * Collects every listener result as text, so each check reads the last entry.
     */
    private val said = ArrayList<String>()

    private fun tap(v: View?) {
        v!!.performClick()
        idleMainLooper()
    }

    @Test
    fun choiceDialogReportsThenDismisses() {
        // confirm must report true and cancel false; each pass shows a new fragment, so the second
        // pass can't reuse the first, already dismissed dialog.
        for ((id, result) in listOf(R.id.confirm to true, R.id.cancel to false)) {
            val f = ChoiceDialogFragment()
            f.listener = object : ChoiceDialogFragment.Listener {
                override fun onResult(result: Boolean) { said.add(result.toString()) }
            }
            f.show(activity.supportFragmentManager, "choice")
            // Idling runs the fragment transaction, so the dialog exists before getLatestDialog.
            idleMainLooper()
            val d = ShadowDialog.getLatestDialog()
            tap(d.findViewById(id))
            assertEquals(result.toString(), said.last())
            assertFalse(d.isShowing)
        }
    }

    @Test
    fun copyDialogCopiesAndCloses() {
        val d = CopyDialog(activity, "识别结果")
        d.show()
        tap(d.findViewById(R.id.copy))
        // The copied text is read back from the first item of the system clipboard.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("识别结果", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        tap(d.findViewById(R.id.close))
        assertFalse(d.isShowing)
    }
}
