// Stand-in for Compose UI's Modifier and Alignment (androidx.compose.ui), no maker's source recalled; written from the callers.
package androidx.compose.ui

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

open class Modifier internal constructor(internal val elements: List<Element>) {
    /**
     * Adds a single Element, unlike Compose, whose then joins two whole Modifiers.
     */
    fun then(element: Element): Modifier = Modifier(elements + element)

    class Element(val drawsBackground: Boolean = false, val apply: (spec: ViewSpec, outer: Boolean) -> Unit)

    abstract class Node

    companion object : Modifier(emptyList())
}

class ViewSpec(private val density: Float) {
    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
    val margins = IntArray(4)
    val paddings = IntArray(4)
    var minHeight = 0
    var background: Drawable? = null
    var scroll: ScrollState? = null

    fun px(dp: Dp): Int = (dp.value * density).roundToInt()

    fun paramsFor(parent: ViewGroup): ViewGroup.MarginLayoutParams {
        val params = when (parent) {
            is LinearLayout -> LinearLayout.LayoutParams(width, height)
            is FrameLayout -> FrameLayout.LayoutParams(width, height)
            else -> ViewGroup.MarginLayoutParams(width, height)
        }
        params.marginStart = margins[0]
        params.topMargin = margins[1]
        params.marginEnd = margins[2]
        params.bottomMargin = margins[3]
        return params
    }
}

fun Modifier.applyTo(view: View, ownBackground: Boolean = false): ViewSpec {
    val spec = ViewSpec(view.resources.displayMetrics.density)
    val edge = if (ownBackground) elements.size else elements.indexOfLast { it.drawsBackground }
    elements.forEachIndexed { i, element -> element.apply(spec, i < edge) }
    if (spec.paddings.any { it != 0 }) {
        view.setPaddingRelative(spec.paddings[0], spec.paddings[1], spec.paddings[2], spec.paddings[3])
    }
    if (spec.minHeight > 0) view.minimumHeight = spec.minHeight
    spec.background?.let { view.background = it }
    return spec
}

/**
 * Holds only a Gravity flag; Compose's Alignment is an interface that computes a child's offset
 * through align.
 */
class Alignment(@JvmField val gravity: Int) {
    class Horizontal(val gravity: Int)

    companion object {
        @JvmField
        val TopStart = Alignment(Gravity.TOP or Gravity.START)
        val Start = Horizontal(Gravity.START)
        val CenterHorizontally = Horizontal(Gravity.CENTER_HORIZONTAL)
    }
}
