// Stand-in for Compose foundation layout (androidx.compose.foundation.layout), no maker's source recalled; written from the callers.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface ColumnScope

interface RowScope

private object ColumnScopeInstance : ColumnScope

private object RowScopeInstance : RowScope

class PaddingValues(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    val composer = Composer.current()
    val column = LinearLayout(composer.context)
    column.orientation = LinearLayout.VERTICAL
    column.gravity = horizontalAlignment.gravity
    composer.emit(column, modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    val composer = Composer.current()
    val row = LinearLayout(composer.context)
    row.orientation = LinearLayout.HORIZONTAL
    composer.emit(row, modifier) { RowScopeInstance.content() }
}

fun rowContent(content: RowScope.() -> Unit) = RowScopeInstance.content()

@Composable
fun Spacer(modifier: Modifier) {
    val composer = Composer.current()
    composer.emit(View(composer.context), modifier)
}

fun Modifier.fillMaxSize(): Modifier = then(Modifier.Element { spec, _ ->
    spec.width = ViewGroup.LayoutParams.MATCH_PARENT
    spec.height = ViewGroup.LayoutParams.MATCH_PARENT
})

fun Modifier.fillMaxWidth(): Modifier = then(Modifier.Element { spec, _ -> spec.width = ViewGroup.LayoutParams.MATCH_PARENT })

fun Modifier.height(height: Dp): Modifier = then(Modifier.Element { spec, _ -> spec.height = spec.px(height) })

fun Modifier.heightIn(min: Dp): Modifier = then(Modifier.Element { spec, _ -> spec.minHeight = spec.px(min) })

fun Modifier.wrapContentHeight(): Modifier = then(Modifier.Element { spec, _ -> spec.height = ViewGroup.LayoutParams.WRAP_CONTENT })

/**
 * Negative values are added as given here, while Compose rejects negative padding with
 * IllegalArgumentException.
 */
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    then(Modifier.Element { spec, outer ->
        val edges = if (outer) spec.margins else spec.paddings
        edges[0] += spec.px(start)
        edges[1] += spec.px(top)
        edges[2] += spec.px(end)
        edges[3] += spec.px(bottom)
    })

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    padding(start = horizontal, top = vertical, end = horizontal, bottom = vertical)

fun Modifier.padding(all: Dp): Modifier = padding(start = all, top = all, end = all, bottom = all)

fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(start = paddingValues.start, top = paddingValues.top, end = paddingValues.end, bottom = paddingValues.bottom)
