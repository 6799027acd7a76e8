// Stand-in for the Jetpack Compose runtime's Composer and the helpers the decompiled previews call
// (a1.l_2 Composer, a1.e_2 Applier, a1.d0_2 CompositionLocalMap, a1.l3_2 Updater, a1.r2_2
// SkippableUpdater, a1.i_2, a1.v_2), no maker's source recalled; written from the callers.
// There is no Compose compiler plugin: a composition runs its content function, composables add
// framework Views under the applier's current parent, remember keeps values by call order, and a
// changed state composes the whole root again.
package a1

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

class l_2(@JvmField val context: Context, @JvmField val root: ViewGroup, private val content: () -> Unit) {
    private val applier = e_2(root)
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private val dialogs = ArrayList<Dialog>()
    private val nodes = ArrayList<f2.f_2>()
    private var invalid = false

    /** Builds the root's views (and dialogs) anew from the content. */
    fun compose() {
        val outer = current
        current = this
        invalid = false
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
        root.removeAllViews()
        slot = 0
        try {
            content()
        } finally {
            current = outer
        }
    }

    /** A state of this composition changed: compose again once the main thread is free. */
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

    /** Runs block with this as the current composer (for calls that hand the composer over). */
    fun <T> using(block: () -> T): T {
        val outer = current
        current = this
        try {
            return block()
        } finally {
            current = outer
        }
    }

    /** Adds view under the current parent, laid out by modifier; content's views go inside it. */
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

    /** Composes content into group, which need not be attached (a dialog's window, a button's label). */
    fun inside(group: ViewGroup, content: () -> Unit) {
        applier.down(group)
        try {
            content()
        } finally {
            applier.up()
        }
    }

    /** Shows a dialog of this composition; the next composition dismisses it. */
    fun show(dialog: Dialog) {
        dialogs.add(dialog)
        dialog.show()
    }

    /** The node being set up between x (createNode) and M (endNode). */
    val node: f2.f_2 get() = nodes.last()

    // The calls the decompiled lambdas make. Every composition runs all its content and builds
    // new views, so nothing is skipped and every node is inserted.

    /** Skipping: never. */
    fun s(): Boolean = false

    /** skipToGroupEnd. */
    fun B() {}

    /** startReplaceableGroup: groups only matter to a real slot table. */
    fun e(key: Int) {}

    /** endReplaceableGroup. */
    fun L() {}

    /** startReusableNode. */
    fun r() {}

    /** Inserting: always. */
    fun m(): Boolean = true

    /** The applier. */
    fun u(): Any = applier

    /** The composition locals in scope. */
    fun E(): d0_2 = d0_2(context)

    /** The compound key hash of the current group. */
    fun f(): Int = System.identityHashCode(this)

    /** createNode: a box node, a FrameLayout under the current parent; its children go inside it. */
    fun x(factory: () -> f2.f_2) {
        val node = factory()
        node.view = FrameLayout(context)
        applier.insert(node.view, null)
        applier.down(node.view)
        nodes.add(node)
    }

    /** useNode: only on recomposition of kept nodes, which this stand-in does not keep. */
    fun G() {}

    /** endNode. */
    fun M() {
        applier.up()
        nodes.removeAt(nodes.size - 1)
    }

    companion object {
        private var current: l_2? = null

        fun current(): l_2 = checkNotNull(current) { "Composable called outside a composition" }

        fun currentOrNull(): l_2? = current
    }
}

/** The applier: the stack of parents views go into. */
class e_2(root: ViewGroup) {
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

/** The composition locals in scope: the context. */
class d0_2(@JvmField val context: Context)

/** Updater.set: applies a value to the node being set up. */
object l3_2 {
    fun <V> a(composer: l_2, value: V, block: (f2.f_2, V) -> Unit) = block(composer.node, value)
}

/** SkippableUpdater: the composer whose current node a materializer updates. */
class r2_2<T>(@JvmField val a: l_2)

object i_2 {
    /** currentCompositeKeyHash. */
    fun a(composer: l_2, changed: Int): Int = composer.f()

    /** invalidApplier. */
    fun b() {
        throw IllegalStateException("Invalid applier")
    }
}

/** Trace flag the decompiled lambdas read: tracing is off. */
object v_2 {
    @JvmField
    val a_5 = false
}
