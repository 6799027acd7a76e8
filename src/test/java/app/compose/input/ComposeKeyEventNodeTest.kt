/*
 * Checks that a KeyEventNode asks its pre-key handler and returns its verdict, treats a null key
 * handler as not consuming the event, and uses a key handler assigned later.
 */
package app.compose.input

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeKeyEventNodeTest {
    @Test
    fun handlersDecideAndMissingOnesPassEventsOn() {
        val seen = ArrayList<Int>()
        val node = KeyEventNode({ seen += it.nativeKeyEvent.keyCode; it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK }, null)
        assertTrue(node.onPreKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(node.onPreKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertFalse(node.onKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        node.keyHandler = { true }
        assertTrue(node.onKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)))
        // Only the pre-key handler records codes, so the two onKeyEvent calls add nothing and the
        // list holds BACK then A.
        assertEquals(listOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_A), seen)
    }
}
