/*
 * Holds the subcompositions state for one subcompose layout node and four node callbacks, each
 * built around this host so that they read and write its state.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Constraints

class SubcomposeSlotHost {
    // Subcompositions state of the layout node this host is attached to
    var state: SubcompositionsState? = null

    /**
     * Throws IllegalArgumentException with this message until measureBlock has set state.
     */
    val subcomposeState: SubcompositionsState
        get() = requireNotNull(state) { "SubcomposeLayoutState is not attached to SubcomposeLayout" }

    /**
     * This is fixed to NoOpSlotReusePolicy, so SubcomposeNodeInit only resets slots when the
     * node's state holds a different policy.
     */
    val slotReusePolicy: SlotReusePolicy = NoOpSlotReusePolicy

    val measureBlock: Function2<LayoutNode, SubcomposeSlotHost, Unit> = SubcomposeNodeInit(this)

    val compositionBlock: Function2<LayoutNode, CompositionContext, Unit> = CompositionContextSetter(this)

    val setMeasureBlock: Function2<LayoutNode, Function2<SubcomposeMeasureScope, Constraints, MeasureResult>, Unit> =
        SubcomposeBlockSetter(this)

    val setContentBlock: Function2<LayoutNode, Function2<IntermediateMeasureScope, Constraints, MeasureResult>, Unit> =
        IntermediateBlockSetter(this)
}
