// Stand-in for Compose foundation (androidx.compose.foundation: background, BorderStroke, scrolling), no maker's source recalled; written from the callers.
package androidx.compose.foundation

import android.graphics.drawable.GradientDrawable
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewSpec
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush)

fun ViewSpec.shapeDrawable(color: Color, shape: Shape, border: BorderStroke? = null) = GradientDrawable().apply {
    setColor(color.argb)
    cornerRadius = px(shape.corner).toFloat()
    /**
     * Only a SolidColor brush works here and others throw ClassCastException, while Compose draws
     * borders with any brush.
     */
    if (border != null) setStroke(px(border.width), (border.brush as SolidColor).value.argb)
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(Modifier.Element(drawsBackground = true) { spec, _ -> spec.background = spec.shapeDrawable(color, shape) })

class ScrollState(initial: Int) {
    var value = initial
        private set

    fun attach(view: ScrollView) {
        view.post { view.scrollTo(0, value) }
        view.setOnScrollChangeListener { _, _, y, _, _ -> value = y }
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = Composer.current().remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = then(Modifier.Element { spec, _ -> spec.scroll = state })
