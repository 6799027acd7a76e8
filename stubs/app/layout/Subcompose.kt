// Stand-in for Compose UI's SubcomposeLayout state types (androidx.compose.ui.layout), which the app names in app.layout (no maker's source recalled; written from the callers).
package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

interface SubcomposeMeasureScope : MeasureScope

interface IntermediateMeasureScope : MeasureScope

interface SlotReusePolicy {
    fun getSlotsToRetain(slotIds: MutableSet<Any?>)
}

object NoOpSlotReusePolicy : SlotReusePolicy {
    override fun getSlotsToRetain(slotIds: MutableSet<Any?>) = slotIds.clear()
}

class SubcomposeMeasureScopeImpl : SubcomposeMeasureScope {
    override var layoutDirection = LayoutDirection.Ltr
}

class IntermediateMeasureScopeImpl : IntermediateMeasureScope {
    override var layoutDirection = LayoutDirection.Ltr
    var lookaheadMeasurePolicy: Function2<SubcomposeMeasureScope, Constraints, MeasureResult>? = null
}

class SubcompositionsState(val root: LayoutNode, var slotReusePolicy: SlotReusePolicy) {
    var compositionContext: CompositionContext? = null
    var intermediateMeasurePolicy: Function2<IntermediateMeasureScope, Constraints, MeasureResult>? = null
    val intermediateMeasureScope = IntermediateMeasureScopeImpl()
    val scope = SubcomposeMeasureScopeImpl()
    val noIntrinsicsMessage = "Asking for intrinsic measurements of SubcomposeLayout layouts is not supported."
    val slotIds = ArrayList<Any?>()

    fun makeSureStateIsConsistent() {
        check(slotIds.size == root.children.size) {
            "Inconsistency between the count of nodes tracked by the state (${slotIds.size}) and the children count on the SubcomposeLayout (${root.children.size})."
        }
    }

    fun disposeOrReuseStartingFromIndex(startIndex: Int) {
        val retained = slotIds.subList(startIndex, slotIds.size).toMutableSet()
        slotReusePolicy.getSlotsToRetain(retained)
        for (i in slotIds.size - 1 downTo startIndex) {
            if (slotIds[i] !in retained) {
                slotIds.removeAt(i)
                root.children.removeAt(i)
            }
        }
    }
}

class SubcomposeMeasurePolicy(
    private val state: SubcompositionsState,
    private val block: Function2<SubcomposeMeasureScope, Constraints, MeasureResult>,
    val error: String
) : MeasurePolicy {
    /**
     * Compose's SubcomposeLayout policy also copies density and font scale, and on placement it
     * disposes or reuses the slots past the last one used in the pass; this stub only copies the
     * layout direction and calls the block.
     */
    override fun measure(scope: MeasureScope, constraints: Constraints): MeasureResult {
        state.scope.layoutDirection = scope.layoutDirection
        return block(state.scope, constraints)
    }
}

object LookaheadDelegates {
    fun root(delegate: androidx.compose.ui.node.LookaheadDelegate): androidx.compose.ui.node.LookaheadDelegate {
        var root = delegate
        while (true) root = root.coordinator.wrappedBy?.lookaheadDelegate ?: return root
    }
}
