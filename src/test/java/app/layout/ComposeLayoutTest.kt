/*
 * Checks three parts of the Compose layout layer through their public entry points. The first is
 * the placement block returned by MeasureScope.layout, which sets class-level PlacementScope
 * fields and restores them. The second is lookahead coordinate mapping between two sibling nodes
 * through their shared root. The third is the one subcomposition state that slot hosts keep on a
 * LayoutNode.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Offsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntOffsets
import androidx.compose.ui.unit.LayoutDirection

@RunWith(RobolectricTestRunner::class)
class ComposeLayoutTest {
    @Test
    fun layoutPlacesLaterAndRestoresSharedPlacementState() {
        val scope = object : MeasureScope {
            override val layoutDirection = LayoutDirection.Rtl
        }
        // Seeds values that differ from the layout's own (300 wide, Rtl), so the restore check at
        // the end can tell them apart.
        Placeable.PlacementScope.parentWidth = 50
        Placeable.PlacementScope.parentLayoutDirection = LayoutDirection.Ltr
        var seen: Pair<Int, LayoutDirection>? = null
        val result = scope.layout(300, 200) {
            seen = Placeable.PlacementScope.parentWidth to Placeable.PlacementScope.parentLayoutDirection
        }
        // The lambda has not run yet: layout only keeps it, and it runs when placeChildren is
        // called.
        assertNull(seen)
        assertEquals(200, result.height)
        result.placeChildren()
        // During placement the shared fields hold the result's width and the scope's direction,
        // and afterwards they return to 50 and Ltr.
        assertEquals(300 to LayoutDirection.Rtl, seen)
        assertEquals(50, Placeable.PlacementScope.parentWidth)
        assertEquals(LayoutDirection.Ltr, Placeable.PlacementScope.parentLayoutDirection)
    }

    @Test
    fun lookaheadCoordinatesMapThroughCommonAncestor() {
        val root = LayoutNode()
        val a = LayoutNode()
        val b = LayoutNode()
        a.nodes.outerCoordinator.wrappedBy = root.nodes.outerCoordinator
        b.nodes.outerCoordinator.wrappedBy = root.nodes.outerCoordinator
        val rootDelegate = LookaheadDelegate(root.nodes.outerCoordinator)
        val aDelegate = LookaheadDelegate(a.nodes.outerCoordinator).apply { position = IntOffsets.create(10, 0) }
        val bDelegate = LookaheadDelegate(b.nodes.outerCoordinator).apply { position = IntOffsets.create(5, 1); width = 40; height = 30 }
        // a sits at (10, 0) and b at (5, 1) under the same root, so the point goes up to root
        // space and back down into b. Unrounded, (2.6 + 10 − 5, 3.4 + 0 − 1) is (7.6, 2.4), and
        // the test expects the whole values (8, 2).
        val inB = bDelegate.lookaheadLayoutCoordinates.localPositionOf(aDelegate.lookaheadLayoutCoordinates, Offsets.create(2.6f, 3.4f))
        assertEquals(8f, Offset.getX(inB))
        assertEquals(2f, Offset.getY(inB))
        assertSame(rootDelegate.lookaheadLayoutCoordinates, bDelegate.lookaheadLayoutCoordinates.getParentLayoutCoordinates())
    }

    @Test
    fun slotHostBlocksShareOneState() {
        val host = SubcomposeSlotHost()
        val node = LayoutNode()
        // Reading the state before any measureBlock call fails; the first call creates it and
        // stores it on the node, and later hosts measuring the same node reuse it.
        assertThrows(IllegalArgumentException::class.java) { host.subcomposeState }
        host.measureBlock(node, host)
        val state = host.subcomposeState
        assertSame(state, node.subcompositionsState)
        val other = SubcomposeSlotHost()
        other.measureBlock(node, other)
        assertSame(state, other.subcomposeState)
        state.slotReusePolicy = object : SlotReusePolicy {
            override fun getSlotsToRetain(slotIds: MutableSet<Any?>) {}
        }
        // Measuring again resets a custom reuse policy to NoOpSlotReusePolicy.
        host.measureBlock(node, host)
        assertSame(NoOpSlotReusePolicy, state.slotReusePolicy)

        val block: (SubcomposeMeasureScope, Constraints) -> MeasureResult = { scope, constraints -> scope.layout(constraints.maxWidth, 10) {} }
        host.setMeasureBlock(node, block)
        assertSame(block, state.intermediateMeasureScope.lookaheadMeasurePolicy)
        // The block lays out at constraints.maxWidth, so measuring through the node's policy with
        // maxWidth 120 gives width 120.
        assertEquals(120, node.getMeasurePolicy()!!.measure(state.scope, Constraints(maxWidth = 120)).width)
    }
}
