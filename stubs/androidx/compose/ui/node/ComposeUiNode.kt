// Stand-in for Compose UI's ComposeUiNode and its companion's constructor and setters, no maker's source recalled; written from the callers.
package androidx.compose.ui.node

import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.runtime.CompositionLocalMap

/**
 * A plain class that stores what the setters pass; in Compose, ComposeUiNode is an interface that
 * LayoutNode implements.
 */
class ComposeUiNode {
    lateinit var view: FrameLayout
    var measurePolicy: BoxMeasurePolicy? = null
    var locals: CompositionLocalMap? = null
    var compositeKeyHash = 0

    companion object {
        @JvmField
        val Constructor: () -> ComposeUiNode = { ComposeUiNode() }

        @JvmField
        val SetMeasurePolicy: (ComposeUiNode, BoxMeasurePolicy) -> Unit = { node, policy -> node.measurePolicy = policy }

        @JvmField
        val SetResolvedCompositionLocals: (ComposeUiNode, CompositionLocalMap) -> Unit = { node, locals -> node.locals = locals }

        @JvmField
        val SetCompositeKeyHash: (ComposeUiNode, Int) -> Unit = { node, hash -> node.compositeKeyHash = hash }
    }
}
