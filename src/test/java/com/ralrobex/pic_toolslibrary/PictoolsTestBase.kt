/*
 * Shared steps for the picture tools tests: building screens, clicking with idling, making
 * pictures and answering the image selector, reading shown bitmaps, counting colours, waiting for
 * worker threads and finding shown text. pick must run after start and before any check on the
 * picked image, because the selector's result is delivered only through the shadow of the activity
 * that asked for it.
 */
package com.ralrobex.pic_toolslibrary

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import java.io.File

/** Shared steps of the picture tools tests. */
abstract class PictoolsTestBase {
    /**
     * A null intent makes Robolectric use a default intent for the class.
     */
    fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).setup().get()

    fun click(a: Activity, id: Int) {
        // Idling after the click runs anything the listener posted, so callers can assert
        // immediately.
        a.requireViewById<View>(id).performClick()
        idleMainLooper()
    }

    /** A 40x30 picture: red left half, blue right half; varied, 96x96 with every pixel its own colour. */
    fun picture(a: Activity, varied: Boolean = false): File {
        val b = if (varied) {
            // Pixel i sits at x = i % 96, y = i / 96 and gets rgb(2x, 2y, 90); for example i = 97
            // is (1,1) with rgb(2,2,90), so all 9216 pixels differ.
            Bitmap.createBitmap(IntArray(96 * 96) { Color.rgb(it % 96 * 2, it / 96 * 2, 90) }, 96, 96, Bitmap.Config.ARGB_8888)
        } else {
            // x = i % 40, so columns 0–19 are red and 20–39 are blue.
            Bitmap.createBitmap(IntArray(40 * 30) { if (it % 40 < 20) Color.RED else Color.BLUE }, 40, 30, Bitmap.Config.ARGB_8888)
        }
        // Every call reuses the same file name, so a newer picture overwrites the previous one.
        val f = File(a.cacheDir, "pic.png")
        // PNG is lossless, so the tools read back exactly these pixels.
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f
    }

    /** Grants storage, taps the pick view and answers the image selector with a made picture. */
    fun pick(a: Activity, id: Int, varied: Boolean = false): File {
        // Permissions are granted first, so the click opens the selector instead of asking for
        // permission.
        shadowOf(a.application).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        click(a, id)
        val f = picture(a, varied)
        val started = shadowOf(a).nextStartedActivityForResult
        // The selector is answered with RESULT_OK and the picture path in the "select_result"
        // list.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf(f.absolutePath)))
        // Idling runs the result handler, which loads and shows the picture.
        idleMainLooper()
        return f
    }

    /**
     * Throws a ClassCastException if the view's drawable is not a BitmapDrawable.
     */
    fun bitmap(a: Activity, id: Int): Bitmap = (a.requireViewById<ImageView>(id).drawable as BitmapDrawable).bitmap

    /**
     * Counts distinct pixel values scanning row by row; the two-colour 40x30 picture gives 2.
     */
    fun colours(b: Bitmap) = (0 until b.width * b.height).map { b.getPixel(it % b.width, it / b.width) }.toSet().size

    /** Waits for a worker thread's result to reach the main thread. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        // Unlike waitFor, the loop stops at the deadline, and the final assertion reports the
        // failure.
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idleMainLooper()
        }
        assertTrue(done())
    }

    /**
     * Collects the texts of every TextView in the tree, which includes EditTexts and Buttons
     * because they are TextView subclasses.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }
}
