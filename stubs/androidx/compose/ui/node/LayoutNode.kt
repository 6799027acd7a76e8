// Stand-in for Compose UI's layout tree (androidx.compose.ui.node: LayoutNode, its coordinator chain and lookahead delegate), with the members the app.layout code uses (no maker's source recalled; written from the callers).
package androidx.compose.ui.node

import app.layout.LayoutCoordinates
import app.layout.LookaheadCoordinates
import app.layout.MeasurePolicy
import app.layout.SubcompositionsState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Offsets
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntOffsets
import androidx.compose.ui.unit.IntSizes

class LayoutNode {
    private var measurePolicy: MeasurePolicy? = null
    val children = ArrayList<LayoutNode>()
    var subcompositionsState: SubcompositionsState? = null

    @JvmField
    val nodes = NodeChain(this)

    fun getMeasurePolicy(): MeasurePolicy? = measurePolicy

    fun setMeasurePolicy(policy: MeasurePolicy) {
        measurePolicy = policy
    }
}

class NodeChain(layoutNode: LayoutNode) {
    @JvmField
    val outerCoordinator = NodeCoordinator(layoutNode)
}

class NodeCoordinator(@JvmField val layoutNode: LayoutNode) : LayoutCoordinates {
    @JvmField
    var wrappedBy: NodeCoordinator? = null
    var position = 0L
    var width = 0
    var height = 0
    var attached = true
    var lookaheadDelegate: LookaheadDelegate? = null

    fun onCoordinatesUsed() {}

    fun findCommonAncestor(other: NodeCoordinator): NodeCoordinator {
        val ancestors = generateSequence(this) { it.wrappedBy }.toSet()
        return generateSequence(other) { it.wrappedBy }.firstOrNull { it in ancestors }
            ?: throw IllegalArgumentException("layouts are not part of the same hierarchy")
    }

    override fun getSize(): Long = IntSizes.create(width, height)

    override fun isAttached(): Boolean = attached

    override fun getParentLayoutCoordinates(): LayoutCoordinates? = wrappedBy

    /**
     * Returns the same as localToRoot; Compose also adds where the root sits in the window.
     */
    override fun localToWindow(relativeToLocal: Long): Long = localToRoot(relativeToLocal)

    /**
     * Sums plain positions up the chain; Compose also applies each layer's transform, such as
     * scale or rotation.
     */
    override fun localToRoot(relativeToLocal: Long): Long {
        var point = relativeToLocal
        var coordinator: NodeCoordinator? = this
        while (coordinator != null) {
            point = Offset.plus(point, Offsets.create(IntOffset.getX(coordinator.position).toFloat(), IntOffset.getY(coordinator.position).toFloat()))
            coordinator = coordinator.wrappedBy
        }
        return point
    }

    override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long =
        Offset.minus(sourceCoordinates.localToRoot(relativeToSource), localToRoot(Offset.Zero))

    /**
     * clipBounds is ignored, unlike Compose, which clips the box to the bounds of the layouts in
     * between when it is true.
     */
    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect {
        val topLeft = localPositionOf(sourceCoordinates, Offset.Zero)
        val size = sourceCoordinates.getSize()
        val left = Offset.getX(topLeft)
        val top = Offset.getY(topLeft)
        return Rect(left, top, left + IntOffset.getX(size), top + IntOffset.getY(size))
    }
}

class LookaheadDelegate(@JvmField val coordinator: NodeCoordinator) {
    var position = 0L
    var width = 0
    var height = 0
    val lookaheadLayoutCoordinates = LookaheadCoordinates(this)

    init {
        coordinator.lookaheadDelegate = this
    }

    fun positionIn(ancestor: LookaheadDelegate): Long {
        var offset = 0L
        var delegate = this
        while (delegate !== ancestor) {
            offset = IntOffsets.create(IntOffset.getX(offset) + IntOffset.getX(delegate.position), IntOffset.getY(offset) + IntOffset.getY(delegate.position))
            delegate = delegate.coordinator.wrappedBy!!.lookaheadDelegate!!
        }
        return offset
    }
}
