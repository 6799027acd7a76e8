// Stand-in for the Jetpack Compose runtime's Composer and the node helpers the previews call (Applier, CompositionLocalMap, Updater,
// SkippableUpdater, currentCompositeKeyHash), no maker's source recalled; written from the callers.
package androidx.compose.runtime

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewSpec
import androidx.compose.ui.applyTo
import androidx.compose.ui.node.ComposeUiNode

class Composer(@JvmField val context: Context, @JvmField val root: ViewGroup, private val content: () -> Unit) {
    val applier = Applier(root)
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private val dialogs = ArrayList<Dialog>()
    private val nodes = ArrayList<ComposeUiNode>()
    private var invalid = false

    fun compose() {
        val outer = current
        current = this
        invalid = false
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
        // Every recomposition drops all views and reruns the whole content, unlike Compose, which
        // reruns only invalidated scopes.
        root.removeAllViews()
        slot = 0
        try {
            content()
        } finally {
            current = outer
        }
    }

    fun invalidate() {
        if (invalid) return
        invalid = true
        Handler(Looper.getMainLooper()).post { if (invalid) compose() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remember(calculation: () -> T): T {
        if (slot < slots.size) return slots[slot++] as T
        val value = calculation()
        slots.add(value)
        slot++
        return value
    }

    fun <T> using(block: () -> T): T {
        val outer = current
        current = this
        try {
            return block()
        } finally {
            current = outer
        }
    }

    fun emit(view: View, modifier: Modifier, ownBackground: Boolean = false, content: (() -> Unit)? = null) {
        val spec = modifier.applyTo(view, ownBackground)
        val scroll = spec.scroll
        if (scroll == null) {
            applier.insert(view, spec)
        } else {
            val scrollView = ScrollView(context)
            applier.insert(scrollView, spec)
            scrollView.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            scroll.attach(scrollView)
        }
        if (content != null) inside(view as ViewGroup, content)
    }

    fun inside(group: ViewGroup, content: () -> Unit) {
        applier.down(group)
        try {
            content()
        } finally {
            applier.up()
        }
    }

    fun show(dialog: Dialog) {
        dialogs.add(dialog)
        dialog.show()
    }

    val node: ComposeUiNode get() = nodes.last()

    /**
     * Never skips, so unchanged composables are always rerun, unlike Compose, which skips them
     * when their inputs are equal.
     */
    val skipping: Boolean get() = false

    fun skipToGroupEnd() {}

    fun startReplaceableGroup(key: Int) {}

    fun endReplaceableGroup() {}

    fun startReusableNode() {}

    val inserting: Boolean get() = true

    val currentCompositionLocalMap: CompositionLocalMap get() = CompositionLocalMap(context)

    /**
     * Every call site gets the same hash, unlike Compose, where it follows the position in the
     * composition.
     */
    val compoundKeyHash: Int get() = System.identityHashCode(this)

    fun createNode(factory: () -> ComposeUiNode) {
        val node = factory()
        node.view = FrameLayout(context)
        applier.insert(node.view, null)
        applier.down(node.view)
        nodes.add(node)
    }

    fun useNode() {}

    fun endNode() {
        applier.up()
        nodes.removeAt(nodes.size - 1)
    }

    companion object {
        private var current: Composer? = null

        fun current(): Composer = checkNotNull(current) { "Composable called outside a composition" }

        fun currentOrNull(): Composer? = current
    }
}

class Applier(root: ViewGroup) {
    private val parents = arrayListOf(root)

    fun insert(view: View, spec: ViewSpec?) {
        val parent = parents.last()
        if (spec == null) parent.addView(view) else parent.addView(view, spec.paramsFor(parent))
    }

    fun down(group: ViewGroup) {
        parents.add(group)
    }

    fun up() {
        parents.removeAt(parents.size - 1)
    }
}

class CompositionLocalMap(@JvmField val context: Context)

object Updater {
    fun <V> set(composer: Composer, value: V, block: (ComposeUiNode, V) -> Unit) = block(composer.node, value)
}

class SkippableUpdater<T>(@JvmField val composer: Composer)

fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compoundKeyHash

fun invalidApplier() {
    throw IllegalStateException("Invalid applier")
}
