/*
 * Calls public helpers in app.permission directly. These are TaskUtils waiting on and unwrapping a
 * Task, the saved-state factories that rebuild config objects from Bundle keys, and small helpers
 * for index, unsigned and map arithmetic. Each assertion pins a concrete input and output,
 * including what comes back when keys are missing.
 */
package app.permission

import android.net.Uri
import android.os.Bundle
import config.RestoredConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.ImageSelectorState.ImageSelectorConfig
import tasks.Task
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException

/** The public calls of app.permission that no screen reaches. */
@RunWith(RobolectricTestRunner::class)
class PermissionsCallsTest {

    @Test
    fun taskUtilsAwaitsResultsAndFailures() {
        val task = Task()
        val waiting = Thread.currentThread()
        // The helper thread waits until the test thread is blocked in WAITING before it sets the
        // result, so awaitTask is exercised on a task that is still pending. It is a daemon so it
        // cannot keep the JVM alive.
        Thread { while (waiting.state != Thread.State.WAITING) Thread.sleep(5); task.setResult("done") }.apply { isDaemon = true }.start()
        assertEquals("done", TaskUtils.awaitTask(task))
        val failed = Task()
        failed.setException(IOException("broken"))
        // A failed task surfaces as an ExecutionException whose cause is the stored IOException.
        val error = runCatching { TaskUtils.getResult(failed) }.exceptionOrNull()
        assertTrue(error is ExecutionException && error.cause is IOException)
        assertEquals(0, TaskUtils.mixHash(0))
        assertEquals(-1017931171, TaskUtils.mixHash(1))
    }

    @Test
    fun savedStateFactoriesReadTheirKeys() {
        val extras = Bundle()
        val bundle = Bundle().apply {
            putParcelable(ImageSelectorConfig.KEY_URI, Uri.parse("content://media/1"))
            putString(ImageSelectorConfig.KEY_QUERY, "png")
            putBundle(ImageSelectorConfig.KEY_EXTRAS, extras)
        }
        val config = ImageSelectorRestorer.RESTORE_INSTANCE.create(bundle) as ImageSelectorConfig
        assertEquals("content://media/1", config.uri.toString())
        assertEquals("png", config.query)
        assertSame(extras, config.extras)
        // With none of the keys present, every field comes back null.
        val empty = ImageSelectorRestorer.RESTORE_INSTANCE.create(Bundle()) as ImageSelectorConfig
        assertNull(empty.uri); assertNull(empty.query); assertNull(empty.extras)

        val colors = Bundle().apply {
            putInt(RestoredConfig.KEY_COLOR_SPACE, 6)
            putInt(RestoredConfig.KEY_COLOR_RANGE, 1)
            putInt(RestoredConfig.KEY_COLOR_TRANSFER, 7)
            putByteArray(RestoredConfig.KEY_HDR_INFO, byteArrayOf(1, 2))
        }
        val restored = SavedStateRationale.RESTORE_INSTANCE.create(colors) as RestoredConfig
        assertEquals(listOf(6, 1, 7), listOf(restored.colorSpace, restored.colorRange, restored.colorTransfer))
        assertArrayEquals(byteArrayOf(1, 2), restored.hdrInfo)
        val defaults = SavedStateRationale.RESTORE_INSTANCE.create(Bundle()) as RestoredConfig
        // Missing int keys default to -1 and the missing byte array to null.
        assertEquals(listOf(-1, -1, -1), listOf(defaults.colorSpace, defaults.colorRange, defaults.colorTransfer))
        assertNull(defaults.hdrInfo)
    }

    @Test
    fun rationaleHelpers() {
        // Odd inputs 1, 3 and 5 map to 0, 2 and 4; 6 is rejected with an exception.
        assertEquals(listOf(0L, 2L, 4L), listOf(1, 3, 5).map { CameraStorageRationale.toIndex(it) })
        assertTrue(runCatching { CameraStorageRationale.toIndex(6) }.isFailure)
        // Index 1 holds -1, which read as unsigned is 4294967295.
        assertEquals(4294967295u, CameraStorageRationale.invokeAt(intArrayOf(7, -1), 1) { it })
        assertEquals("NOT_REQUIRED", GeneralRationale.requirementName(2))
        // Unsigned addition wraps: UInt.MAX_VALUE + 1 is 0.
        assertEquals(0, CameraSettingsRationale.plus(UInt.MAX_VALUE, 1))
        val map = LinkedHashMap<Any, Any>()
        map["a"] = arrayListOf(1)
        map["b"] = arrayListOf(2)
        val list = ListMapRationale.putNewList(map, "a")
        assertSame(list, map["a"])
        // Replacing the list under an existing key keeps the LinkedHashMap's insertion order, so a
        // stays first.
        assertEquals(listOf("a", "b"), map.keys.toList())
        assertTrue(list.isEmpty())
    }
}
