// Stand-in for Compose UI's layout types (androidx.compose.ui.layout), which the app names in app.layout (no maker's source recalled; written from the callers).
package app.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.unit.LayoutDirection

interface LayoutCoordinates {
    fun getSize(): Long

    fun isAttached(): Boolean

    fun getParentLayoutCoordinates(): LayoutCoordinates?

    fun localToWindow(relativeToLocal: Long): Long

    fun localToRoot(relativeToLocal: Long): Long

    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long

    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect
}

class AlignmentLine(val name: String)

interface IntrinsicMeasureScope {
    val layoutDirection: LayoutDirection
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<AlignmentLine, Int>

    fun placeChildren()
}

fun interface MeasurePolicy {
    fun measure(scope: MeasureScope, constraints: androidx.compose.ui.unit.Constraints): MeasureResult
}

abstract class Placeable {
    abstract class PlacementScope {
        companion object : PlacementScope() {
            var coordinates: LayoutCoordinates? = null
            var parentWidth = 0
            var parentLayoutDirection = LayoutDirection.Ltr
            var layoutDelegate: androidx.compose.ui.node.LayoutNode? = null

            fun configureForPlacingForAlignment(scope: LookaheadCapablePlaceable?): Boolean {
                if (scope == null) {
                    coordinates = null
                    layoutDelegate = null
                    return false
                }
                // Compose also sets this flag when the scope's parent is placing for alignment;
                // this stub only reads the scope's own flag.
                val wasPlacingForAlignment = scope.isPlacingForAlignment
                layoutDelegate = scope.layoutNode
                coordinates = if (wasPlacingForAlignment) null else scope.coordinates
                return wasPlacingForAlignment
            }
        }
    }
}
