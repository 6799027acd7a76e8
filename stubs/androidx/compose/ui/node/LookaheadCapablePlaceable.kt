// Stand-in for Compose UI's LookaheadCapablePlaceable (no maker's source recalled; written from the callers): a placeable that is also the measure scope of its layout node.
package androidx.compose.ui.node

import app.layout.LayoutCoordinates
import app.layout.MeasureScope
import app.layout.Placeable

abstract class LookaheadCapablePlaceable(val layoutNode: LayoutNode) : Placeable(), MeasureScope {
    var isPlacingForAlignment = false

    open val coordinates: LayoutCoordinates get() = layoutNode.nodes.outerCoordinator
}
