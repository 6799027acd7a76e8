package app.main

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.y_2
import w3.h0_2
import w3.h_2

open class MainActivity : Activity(), LifecycleOwner, h_2 {
    /**
     * Exposed as a plain field so callers reach the registry directly; getLifecycle returns this
     * same instance.
     */
    @JvmField
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.b(this)
    }

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        window.decorView
        h0_2.a
        // Key events go through o, which calls the platform dispatch, so this does not recurse
        // unless a subclass overrides o.
        return o(event)
    }

    public override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        window.decorView
        h0_2.a
        return super.dispatchKeyShortcutEvent(event)
    }

    // Dispatches straight to the platform implementation, bypassing the override above.
    override fun o(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    public override fun onSaveInstanceState(outState: Bundle) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }
}
