/*
 * Attaches the host to a layout node's subcompositions state, creating one and storing it on the
 * node when absent, then reapplies the host's slot reuse policy.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode

class SubcomposeNodeInit(
    @JvmField val owner: SubcomposeSlotHost
) : Function2<LayoutNode, SubcomposeSlotHost, Unit> {
    override fun invoke(
        receiver: LayoutNode,
        it: SubcomposeSlotHost
    ): Unit = with(owner) {
        state = receiver.subcompositionsState ?: SubcompositionsState(receiver, slotReusePolicy).also {
            receiver.subcompositionsState = it
        }
        subcomposeState.makeSureStateIsConsistent()
        val subcompositionsState = subcomposeState
        // The policies are compared by identity, and on a change every slot from index 0 is
        // disposed or kept for reuse under the new policy.
        if (subcompositionsState.slotReusePolicy !== slotReusePolicy) {
            subcompositionsState.slotReusePolicy = slotReusePolicy
            subcompositionsState.disposeOrReuseStartingFromIndex(0)
        }
    }

}
