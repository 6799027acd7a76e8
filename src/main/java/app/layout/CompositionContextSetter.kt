package app.layout

import androidx.compose.ui.node.LayoutNode
import runtime.CompositionContext

/** Gives the host's subcompositions state the composition context its slots are composed under. */
class CompositionContextSetter(
    @JvmField val owner: SubcomposeSlotHost
) : Function2<LayoutNode, CompositionContext, Unit> {
    override fun invoke(receiver: LayoutNode, it: CompositionContext): Unit = with(owner) {
        subcomposeState.compositionContext = it
    }
}
