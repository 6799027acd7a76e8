/*
 * Robolectric screen tests for the small tools. Each test builds an activity through its whole
 * lifecycle with setup(), drives it by clicks, touch events, sensor events or dialog buttons, then
 * checks view state, the next started intent or whether the screen is finishing. The top-level
 * helpers are shared with other test packages (the camera test imports waitFor). views and shows
 * walk the window's view tree, pickColor answers whichever AlertDialog was shown last, and scanned
 * reads the paths handed to the media scanner. The main looper stays paused between steps, so
 * anything posted needs idle() before its result can be asserted.
 */
package com.base.toolslibrary

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import com.base.toolslibrary.activity.*
import com.base.toolslibrary.activity.biaoqing.BiaoQingActivity
import com.base.toolslibrary.activity.calculator.CommonJiSuanQiActivity
import com.base.toolslibrary.activity.dianfei.*
import com.base.toolslibrary.activity.draw.DrawActivity
import com.base.toolslibrary.draw.Drawing3Activity
import com.base.toolslibrary.view.PaletteView
import com.jyxf.miaobihuimeng.R
import com.ralrobex.smalltoolslibrary.SmallLevelActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSensor
import app.tools.ui.DrawSaveCompleteListener

/** Path given to the media scanner (Robolectric's scanner never answers). */
internal fun scanned(folder: String) = ShadowMediaScannerConnection.getSavedPaths().firstOrNull { it.contains("/$folder/") }

/**
 * The !! makes a missing view fail at once; performClick runs the listener synchronously, but
 * unlike the picture tools' click this does not idle the looper afterwards.
 */
internal fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick()

/**
 * Runs every task already queued on the main looper, including ones those tasks post.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Depth-first preorder with the root first, so a group holding two TextViews gives [group, first,
 * second].
 */
internal fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/**
 * Substring match over the activity's own window only; text shown in dialogs or toasts is not
 * found here.
 */
internal fun shows(a: Activity, text: String) = views(a.window.decorView).any { it is TextView && it.text.toString().contains(text) }

/** Idles the main looper until the check holds (work on other threads). */
internal fun waitFor(check: () -> Boolean) {
    // The deadline is wall-clock time, because the awaited work runs on real threads that looper
    // idling cannot advance.
    val end = System.currentTimeMillis() + 10000
    while (!check()) {
        // The check is evaluated before the deadline is tested, so a condition that becomes true
        // just at the limit still passes; after 10 s the assertion fails instead of looping
        // forever.
        assertTrue(System.currentTimeMillis() < end)
        // Idling delivers results already posted to the main thread, and the 20 ms sleep gives
        // worker threads time to post more.
        idle(); Thread.sleep(20)
    }
}

/** Types the colour into the picker's hex field and presses its positive button. */
internal fun pickColor(hex: String) {
    // The cast fails if the most recent dialog is not the picker's AlertDialog, so this must be
    // called right after the click that opens it.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // The first EditText in the dialog's tree is taken as the hex field.
    views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(hex)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Idling lets anything the positive button posted run before the caller asserts.
    idle()
}

/**
 * Native graphics mode makes bitmap drawing, compression and drawable colours real, which the
 * colour, pixel and saved-file checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallToolsScreensTest {
    @Test
    fun ledPicksColoursAndStartsTheSubtitle() {
        val a = Robolectric.buildActivity(LedActivity::class.java).setup().get()
        a.binding.textColorCard.performClick(); pickColor("#00FF00")
        a.binding.backgroundColorCard.performClick(); pickColor("#0000FF")
        // Colours are kept as lowercase "#aarrggbb" strings with full alpha, so "#00FF00" is
        // stored as "#ff00ff00".
        assertEquals("#ff00ff00", a.textColor)
        assertEquals("#ff0000ff", a.backgroundColor)
        // The card's GradientDrawable takes the picked colour, so its default colour equals opaque
        // blue 0xFF0000FF.
        assertEquals(0xFF0000FF.toInt(), (a.binding.backgroundColorCard.background as GradientDrawable).color!!.defaultColor)
        a.binding.startButton.performClick()
        // With the input still empty, the start button launches nothing.
        assertNull(shadowOf(a).nextStartedActivity)
        a.inputEdit.setText("你好")
        a.binding.startButton.performClick()
        val scrolling = shadowOf(a).nextStartedActivity
        assertEquals(Led1Activity::class.java.name, scrolling.component!!.className)
        // The size progress travels in the intent under the empty-string key.
        assertEquals(a.sizeSeekBar.progress, scrolling.getIntExtra("", -1))
        // Choosing the static mode hides the speed controls and makes the start button open
        // Led2Activity instead of Led1Activity.
        a.findViewById<RadioButton>(R.id.led_static)!!.performClick()
        assertEquals(View.GONE, a.speedLayout.visibility)
        a.binding.startButton.performClick()
        assertEquals(Led2Activity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Building Led1Activity from the intent the LED screen started means it reads exactly the
        // extras that screen sent.
        val led = Robolectric.buildActivity(Led1Activity::class.java, scrolling).setup().get()
        // The expected size clamps the progress to at least 10 sp and converts it to pixels with
        // the device metrics, so a progress of 4 gives the same size as 10 sp.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, a.sizeSeekBar.progress.coerceAtLeast(10).toFloat(), led.resources.displayMetrics)
        assertEquals(size, led.ledText.textSize, 0.01f)
        // Layout and the animator start only after the looper runs, so the parent's width is known
        // only after this idle.
        idle()
        val width = (led.ledText.parent as View).width
        led.animator!!.setCurrentFraction(0.25f)
        // At fraction f the text sits at width·(1−f) − textWidth·f, scrolling from the right edge
        // to fully off the left; for a width of 400 and a text width of 100, f = 0.25 gives 300 −
        // 25 = 275, within 1 px.
        assertEquals(width * 0.75f - led.ledText.width * 0.25f, led.ledText.translationX, 1f)
        a.binding.back.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun smallScreensOpenAndTheirBranchClosesThem() {
        // Every one of these screens must finish when its back view is clicked; the class name is
        // the assertion message, so a failure names the screen.
        for (c in listOf(CompassActivity::class.java, ConversionActivity::class.java,
            EatActivity::class.java, BiaoQingActivity::class.java, CommonJiSuanQiActivity::class.java,
            ElectricalAppliancesActivity::class.java, ElectricityPriceActivity::class.java,
            ShengDianActivity::class.java, ShengDianSmFinishActivity::class.java, SmallLevelActivity::class.java)) {
            val a = Robolectric.buildActivity(c).setup().get()
            click(a, R.id.back)
            assertTrue(c.simpleName, a.isFinishing)
        }
        // The title extra given to Drawing3Activity has to appear in one of its TextViews.
        val d = Robolectric.buildActivity(Drawing3Activity::class.java, Intent().putExtra("标题", "跟踪")).setup().get()
        assertTrue(shows(d, "跟踪"))
        val s = Robolectric.buildActivity(ShengDianActivity::class.java).setup().get()
        // The action opens the finish screen and closes the current one in the same click.
        click(s, R.id.st_action)
        assertEquals(ShengDianSmFinishActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        assertTrue(s.isFinishing)
    }

    @Test
    fun compassShowsTheHeadingWhileResumed() {
        // The sensors are added before the activity is built, so it finds both when it registers
        // its listeners on resume.
        val sm = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sm).addSensor(acc); shadowOf(sm).addSensor(mag)
        val c = Robolectric.buildActivity(CompassActivity::class.java).setup()
        // Gravity is along +z (device lying flat) and the field points along −x and −z; from these
        // two readings the activity shows a heading of 90°.
        for ((sensor, values) in listOf(acc to floatArrayOf(0f, 0f, 9.81f), mag to floatArrayOf(-20f, 0f, -40f)))
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
        assertEquals("90°", c.get().headingText.text.toString())
        c.pause()
        // After pause the activity is no longer a registered listener, so readings arrive only
        // while it is resumed.
        assertFalse(shadowOf(sm).hasListener(c.get()))
    }

    @Test
    fun utf8EncodesDecodesAndCopies() {
        val a = Robolectric.buildActivity(Utf8Activity::class.java).setup().get()
        // An empty input sets the error on the input layout instead of producing a result.
        click(a, R.id.utf8_encode)
        assertEquals("请输入文本内容", a.inputLayout.error.toString())
        a.et.setText("a b&c"); click(a, R.id.utf8_encode)
        // Encoding follows form URL rules: a space becomes "+" and "&" becomes "%26".
        assertEquals("a+b%26c", a.resultText.text.toString())
        a.et.setText("%E4%BD%A0+x"); click(a, R.id.utf8_decode)
        // Decoding reverses this: the percent escapes become one character and "+" becomes a
        // space.
        assertEquals("你 x", a.resultText.text.toString())
        a.et.setText("%zz"); click(a, R.id.utf8_decode)
        // A malformed escape such as "%zz" leaves the previous result untouched.
        assertEquals("你 x", a.resultText.text.toString())
        click(a, R.id.utf8_copy)
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("你 x", clip.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(shows(a, "复制成功"))
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun drawingBoardDrawsUndoesRedoesAndSaves() {
        val a = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        val p = a.paletteView
        val t = SystemClock.uptimeMillis()
        // Down at (10,10), a move to (60,60) and up at (90,90) make one complete stroke.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f))
            p.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x, 0))
        assertEquals(1, p.drawingList.size)
        click(a, R.id.draw_undo)
        // Undo removes the stroke and clears hasDrawing; redo restores both.
        assertEquals(0, p.drawingList.size); assertFalse(p.hasDrawing)
        click(a, R.id.draw_redo)
        assertEquals(1, p.drawingList.size); assertTrue(p.hasDrawing)
        a.eraserCard.performClick(); assertEquals(PaletteView.Mode.ERASER, p.mode)
        a.penCard.performClick(); assertEquals(PaletteView.Mode.DRAW, p.mode)
        click(a, R.id.draw_size); idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Sets the size dialog's SeekBar to 20 before confirming.
        views(dialog.window!!.decorView).filterIsInstance<SeekBar>().first().progress = 20
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pen size is the progress in dp converted to pixels, 20 × density, for example 40 px at
        // density 2.
        assertEquals(20 * a.resources.displayMetrics.density, p.penSize, 0.01f)
        assertFalse(dialog.isShowing)
        // Saving writes the image off the main thread and hands its path to the media scanner, so
        // the test waits until a path under that folder shows up.
        click(a, R.id.draw_save)
        waitFor { scanned("简易画板") != null }
        val path = scanned("简易画板")!!
        assertTrue(java.io.File(path).length() > 0)
        // Robolectric's scanner never calls back, so the test calls the completion listener
        // itself; that is what shows the saved folder text.
        DrawSaveCompleteListener(a, path).onScanCompleted(path, null)
        assertTrue(shows(a, "tools/工具箱/简易画板/"))
        click(a, R.id.back)
        assertTrue(a.isFinishing)
    }
}
