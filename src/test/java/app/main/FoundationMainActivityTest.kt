/*
 * Drives MainActivity through Robolectric's activity controller and checks that its
 * lifecycleRegistry follows the platform callbacks. Observers added before setup see create, start
 * and resume in order, and saving state drops the registry to CREATED. A back key press goes
 * through the platform dispatch and finishes the activity.
 */
package app.main

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoundationMainActivityTest {

    @Test
    fun startedActivityRegistryReachesResumedAndObserversSeeEachStep() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val events = ArrayList<Lifecycle.Event>()
        // Added before setup so the observer sees every event from ON_CREATE on.
        controller.get().lifecycle.addObserver(LifecycleEventObserver { _, event -> events.add(event) })
        controller.setup()
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycleRegistry.currentState)
        assertEquals(listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), events)
        controller.pause().stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, controller.get().lifecycle.currentState)
    }

    @Test
    fun savingStateMovesTheRegistryBackToCreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Called while resumed; the registry is expected to fall back to CREATED rather than stay
        // RESUMED.
        controller.saveInstanceState(Bundle())
        assertEquals(Lifecycle.State.CREATED, controller.get().lifecycleRegistry.currentState)
    }

    @Test
    fun backKeyGoesThroughThePlatformDispatchAndFinishes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val time = SystemClock.uptimeMillis()
        // Down and up are sent as one press, and each must report that it was handled.
        assertTrue(activity.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0)))
        assertTrue(activity.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0)))
        assertTrue(activity.isFinishing)
    }
}
