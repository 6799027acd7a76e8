/*
 * Maps positions between lookahead layout space and regular layout space for one lookahead
 * delegate. Between two lookahead coordinates, positions are worked out as integer lookahead
 * positions, either through a common ancestor or through each tree's root. Any other source is
 * first mapped into the root's lookahead space and then offset through the coordinator tree.
 * Window and root mapping shift the point by getPositionInLookahead and then hand it to the
 * coordinator, and getParentLayoutCoordinates throws while the coordinator is detached.
 */
package app.layout

import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Offsets
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntOffsets
import androidx.compose.ui.unit.IntSizes
import kotlin.math.roundToInt

/**
 * Wraps a lookahead delegate as LayoutCoordinates. Positions come from lookahead placement, while
 * localToWindow, localToRoot, attachment and bounding boxes go to the delegate's coordinator.
 */
class LookaheadCoordinates(@JvmField val lookaheadDelegate: LookaheadDelegate) : LayoutCoordinates {
    // Difference between the lookahead position and the coordinator position, both relative to the root lookahead delegate
    fun getPositionInLookahead(): Long {
        // This is the root lookahead delegate of this tree, and both offsets below are measured
        // from its origin.
        val measuringWrapper = LookaheadDelegates.root(lookaheadDelegate)

        val offsetFromParent = localPositionOf(
            measuringWrapper.lookaheadLayoutCoordinates,
            Offset.Zero
        )
        // The same root origin, mapped through the coordinator tree instead of through lookahead
        // placement.
        val lookaheadCoordinates = lookaheadDelegate.coordinator.localPositionOf(
            measuringWrapper.coordinator,
            Offset.Zero
        )
        return Offset.minus(offsetFromParent, lookaheadCoordinates)
    }

    /**
     * The point is shifted from lookahead-local space into the coordinator's local space before
     * localToWindow is applied, because the coordinator only knows its own placement.
     */
    override fun localToWindow(relativeToLocal: Long): Long {
        return lookaheadDelegate.coordinator.localToWindow(
            Offset.plus(relativeToLocal, getPositionInLookahead())
        )
    }

    /**
     * This applies the same shift as localToWindow. The offset must be added before the coordinator's
     * transform, not after.
     */
    override fun localToRoot(relativeToLocal: Long): Long {
        return lookaheadDelegate.coordinator.localToRoot(
            Offset.plus(relativeToLocal, getPositionInLookahead())
        )
    }

    override fun isAttached(): Boolean {
        return lookaheadDelegate.coordinator.isAttached()
    }

    override fun getParentLayoutCoordinates(): LayoutCoordinates? {
        // check throws IllegalStateException with this message when the coordinator is detached.
        check(isAttached()) { "LayoutCoordinate operations are only valid when isAttached is true" }
        // The parent is the coordinator that wraps this node's outer coordinator, and null is
        // returned when there is none or it has no lookahead delegate.
        val parent = lookaheadDelegate.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy
        return parent?.lookaheadDelegate?.lookaheadLayoutCoordinates
    }

    override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long =
        if (sourceCoordinates is LookaheadCoordinates) {
            val otherDelegate = sourceCoordinates.lookaheadDelegate
            // This is called on the source coordinator before any of its positions are read.
            otherDelegate.coordinator.onCoordinatesUsed()
            // A null lookahead delegate on the common ancestor selects the root-based path below.
            val coordinator = lookaheadDelegate.coordinator.findCommonAncestor(otherDelegate.coordinator).lookaheadDelegate
            if (coordinator != null) {
                val toCoordinatorFromSource = otherDelegate.positionIn(coordinator)
                // Example: source (10.4, 5.6) rounds to (10, 6), becomes (40, 26) with the source
                // at (30, 20) in the ancestor, and ends as (25, 21) with this at (15, 5). A NaN
                // coordinate makes roundToInt throw IllegalArgumentException.
                val roundedSource = IntOffsets.create(
                    Offset.getX(relativeToSource).roundToInt(),
                    Offset.getY(relativeToSource).roundToInt()
                )
                val positionInCoordinator = IntOffsets.create(
                    IntOffset.getX(roundedSource) + IntOffset.getX(toCoordinatorFromSource),
                    IntOffset.getY(roundedSource) + IntOffset.getY(toCoordinatorFromSource)
                )
                // Subtracting this delegate's position in the ancestor turns the ancestor point
                // into this delegate's local space.
                val toCoordinatorFromThis = lookaheadDelegate.positionIn(coordinator)
                val result = IntOffsets.create(
                    IntOffset.getX(positionInCoordinator) - IntOffset.getX(toCoordinatorFromThis),
                    IntOffset.getY(positionInCoordinator) - IntOffset.getY(toCoordinatorFromThis)
                )
                Offsets.create(IntOffset.getX(result).toFloat(), IntOffset.getY(result).toFloat())
            } else {
                // With no shared lookahead ancestor, each side is placed as its tree root's
                // position plus its position within that root.
                val measuringWrapper = LookaheadDelegates.root(otherDelegate)
                val toRelative = otherDelegate.positionIn(measuringWrapper)
                val offset = measuringWrapper.position
                val sourceInRoot = IntOffsets.create(
                    IntOffset.getX(offset) + IntOffset.getX(toRelative),
                    IntOffset.getY(offset) + IntOffset.getY(toRelative)
                )
                val roundedSource = IntOffsets.create(
                    Offset.getX(relativeToSource).roundToInt(),
                    Offset.getY(relativeToSource).roundToInt()
                )
                val inRelative = IntOffsets.create(
                    IntOffset.getX(roundedSource) + IntOffset.getX(sourceInRoot),
                    IntOffset.getY(roundedSource) + IntOffset.getY(sourceInRoot)
                )
                val positionInRoot = lookaheadDelegate.positionIn(LookaheadDelegates.root(lookaheadDelegate))
                val rootPosition = LookaheadDelegates.root(lookaheadDelegate).position
                // This is where this delegate's origin lies in the space that holds its own root.
                val localInGlobal = IntOffsets.create(
                    IntOffset.getX(rootPosition) + IntOffset.getX(positionInRoot),
                    IntOffset.getY(rootPosition) + IntOffset.getY(positionInRoot)
                )
                // The difference of the two integer positions is then mapped from the source
                // root's wrapping coordinator to this root's wrapping coordinator.
                val inGlobal = IntOffsets.create(
                    IntOffset.getX(inRelative) - IntOffset.getX(localInGlobal),
                    IntOffset.getY(inRelative) - IntOffset.getY(localInGlobal)
                )
                // wrappedBy!! throws NullPointerException when either root coordinator has no
                // wrapping coordinator.
                val globalAnchor = LookaheadDelegates.root(lookaheadDelegate).coordinator.wrappedBy!!
                val sourceAnchor = measuringWrapper.coordinator.wrappedBy!!
                val position = globalAnchor.localPositionOf(
                    sourceAnchor,
                    Offsets.create(IntOffset.getX(inGlobal).toFloat(), IntOffset.getY(inGlobal).toFloat())
                )
                position
            }
        } else {
            // We only know how to map coordinates from a lookahead coordinates,
            // so we translate lookahead position into non-lookahead position,
            // then use the delegate for the rest.
            val measuringWrapper = LookaheadDelegates.root(lookaheadDelegate)
            // relativeToSource is applied here in the root's lookahead space, and the source's own
            // origin is added afterwards from the coordinator tree.
            val lookaheadPosition = localPositionOf(
                measuringWrapper.lookaheadLayoutCoordinates, relativeToSource
            )
            // This is the position of the source origin inside the root coordinator, taken from
            // regular placement.
            val measuringWrapperPosition = measuringWrapper.coordinator.localPositionOf(
                sourceCoordinates, Offset.Zero
            )
            Offset.plus(lookaheadPosition, measuringWrapperPosition)
        }

    /**
     * The call is passed on unchanged, so the box is in coordinator space without the lookahead
     * shift that localToWindow adds.
     */
    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
        lookaheadDelegate.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds)

    /**
     * The size is the lookahead-measured width and height, packed into one IntSize Long.
     */
    override fun getSize(): Long =
        IntSizes.create(lookaheadDelegate.width, lookaheadDelegate.height)
}
