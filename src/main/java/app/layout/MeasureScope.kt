package app.layout

import androidx.compose.ui.node.LookaheadCapablePlaceable

/**
 * The receiver scope of the measure lambda of a layout.
 * It allows to measure layout children and also declare the size and position of the container
 * via the [layout] method.
 */
interface MeasureScope : IntrinsicMeasureScope {
    /**
     * From the measured children, a parent layout can define a
     * size within the specified [width] and [height] and also define how the children
     * should be positioned. The [alignmentLines] will be saved and later used
     * in the parent.
     *
     * @param width [Int]
     * @param height [Int]
     * @param alignmentLines alignment lines provided by this layout, empty unless declared explicitly
     * @param placementBlock [Placeable.PlacementScope] lambda to be executed to place
     * children
     * @return [MeasureResult]
     */
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int> = emptyMap(),
        placementBlock: Function1<Placeable.PlacementScope, Unit>,
    ): MeasureResult = MeasureResultImpl(width, height, alignmentLines, this, placementBlock)

    /**
     * Returned by layout. The placement block runs only when placeChildren is called, not during
     * measure.
     */
    class MeasureResultImpl(
        override val width: Int,
        override val height: Int,
        override val alignmentLines: Map<AlignmentLine, Int>,
        private val scope: MeasureScope,
        private val placementBlock: Function1<Placeable.PlacementScope, Unit>
    ) :
        MeasureResult {

        override fun placeChildren() {
            // The placement scope and its fields are shared. This method sets them for the block
            // and puts them back afterwards, so outer placement sees its own values again.
            val placementScope = Placeable.PlacementScope.Companion
            val layoutDirection = scope.layoutDirection
            val lookaheadCapablePlaceable = scope as? LookaheadCapablePlaceable
            // Save the shared placement state so it can be restored after the block ran
            val previousCoordinates = Placeable.PlacementScope.coordinates
            val previousParentWidth = Placeable.PlacementScope.parentWidth
            val previousLayoutDirection = Placeable.PlacementScope.parentLayoutDirection
            val previousLayoutDelegate = Placeable.PlacementScope.layoutDelegate
            // Children placed inside the block see this result's width; for a 300-wide layout,
            // parentWidth is 300.
            Placeable.PlacementScope.parentWidth = width
            Placeable.PlacementScope.parentLayoutDirection = layoutDirection
            // Returns the previous alignment-placement flag so it can be restored once the block
            // has run.
            val wasPlacingForAlignment = placementScope.configureForPlacingForAlignment(lookaheadCapablePlaceable)
            placementBlock.invoke(placementScope)
            if (lookaheadCapablePlaceable != null) {
                lookaheadCapablePlaceable.isPlacingForAlignment = wasPlacingForAlignment
            }
            Placeable.PlacementScope.parentWidth = previousParentWidth
            Placeable.PlacementScope.parentLayoutDirection = previousLayoutDirection
            // coordinates and layoutDelegate are not set here but are still restored, because the
            // placement block may change them.
            Placeable.PlacementScope.coordinates = previousCoordinates
            Placeable.PlacementScope.layoutDelegate = previousLayoutDelegate
        }
    }
}
