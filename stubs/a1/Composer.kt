// Stand-in for the Jetpack Compose runtime's Composer and the helpers the decompiled previews call (a1.l_2 Composer, a1.e_2 Applier, a1.d0_2 CompositionLocalMap, a1.l3_2 Updater, a1.r2_2 SkippableUpdater, a1.i_2, a1.v_2), no maker's source recalled; written from the callers.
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

    val node: f2.f_2 get() = nodes.last()

    fun s(): Boolean = false

    fun B() {}

    fun e(key: Int) {}

    fun L() {}

    fun r() {}

    fun m(): Boolean = true

    fun u(): Any = applier

    fun E(): d0_2 = d0_2(context)

    fun f(): Int = System.identityHashCode(this)

    fun x(factory: () -> f2.f_2) {
        val node = factory()
        node.view = FrameLayout(context)
        applier.insert(node.view, null)
        applier.down(node.view)
        nodes.add(node)
    }

    fun G() {}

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

class d0_2(@JvmField val context: Context)

object l3_2 {
    fun <V> a(composer: l_2, value: V, block: (f2.f_2, V) -> Unit) = block(composer.node, value)
}

class r2_2<T>(@JvmField val a: l_2)

object i_2 {
    fun a(composer: l_2, changed: Int): Int = composer.f()

    fun b() {
        throw IllegalStateException("Invalid applier")
    }
}

object v_2 {
    @JvmField
    val a_5 = false
}
