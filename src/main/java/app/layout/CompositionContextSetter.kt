package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.CompositionContext

class CompositionContextSetter(
    @JvmField val owner: SubcomposeSlotHost
) : Function2<LayoutNode, CompositionContext, Unit> {
    override fun invoke(receiver: LayoutNode, it: CompositionContext): Unit = with(owner) {
        subcomposeState.compositionContext = it
    }
}
