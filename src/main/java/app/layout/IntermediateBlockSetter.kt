package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

class IntermediateBlockSetter(
    @JvmField val owner: SubcomposeSlotHost
) : Function2<LayoutNode, Function2<IntermediateMeasureScope, Constraints, MeasureResult>, Unit> {
    override fun invoke(
        receiver: LayoutNode,
        function: Function2<IntermediateMeasureScope, Constraints, MeasureResult>
    ): Unit = with(owner) {
        subcomposeState.intermediateMeasurePolicy = function
    }
}
