package app.main

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

open class MainActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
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
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        window.decorView
        // Key events go through superDispatchKeyEvent, which calls the platform dispatch, so this
        // does not recurse unless a subclass overrides superDispatchKeyEvent.
        return superDispatchKeyEvent(event)
    }

    public override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        window.decorView
        return super.dispatchKeyShortcutEvent(event)
    }

    // Dispatches straight to the platform implementation, bypassing the override above.
    override fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    public override fun onSaveInstanceState(outState: Bundle) {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }
}
