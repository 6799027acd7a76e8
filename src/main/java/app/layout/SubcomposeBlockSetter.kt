package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

/**
 * Stores the measure block as the lookahead measure policy of the subcompositions state and
 * installs a measure policy built from it on the layout node.
 */
class SubcomposeBlockSetter(
    @JvmField val owner: SubcomposeSlotHost
) : Function2<LayoutNode, Function2<SubcomposeMeasureScope, Constraints, MeasureResult>, Unit> {

    /**
     * The block is stored on the intermediate scope and then wrapped in the new measure policy, so
     * both use the same function.
     */
    override fun invoke(
        receiver: LayoutNode,
        function: Function2<SubcomposeMeasureScope, Constraints, MeasureResult>
    ): Unit = with(owner) {
        val state = subcomposeState
        state.intermediateMeasureScope.lookaheadMeasurePolicy = function
        receiver.setMeasurePolicy(SubcomposeMeasurePolicy(state, function, state.noIntrinsicsMessage))
    }
}
