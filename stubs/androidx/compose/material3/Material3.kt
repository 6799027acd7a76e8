// Stand-in for Compose Material 3 (androidx.compose.material3), no maker's source recalled; written from the callers.
package androidx.compose.material3

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.rowContent
import androidx.compose.foundation.shapeDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ViewSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@RequiresOptIn
annotation class ExperimentalMaterial3Api

class Typography {
    val titleLarge = TextStyle(22f)
    val bodyLarge = TextStyle(16f)
}

object MaterialTheme {
    val typography = Typography()
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    style: TextStyle? = null,
    textAlign: TextAlign? = null
) {
    val composer = Composer.current()
    val view = TextView(composer.context)
    view.text = text
    color?.let { view.setTextColor(it.argb) }
    style?.let { view.textSize = it.fontSizeSp }
    textAlign?.let { view.gravity = it.gravity }
    composer.emit(view, modifier)
}

class ButtonColors(val containerColor: Color)

object ButtonDefaults {
    fun buttonColors(containerColor: Color) = ButtonColors(containerColor)
}

private fun texts(group: ViewGroup): String = (0 until group.childCount).map { group.getChildAt(it) }.mapNotNull {
    when (it) {
        is TextView -> it.text.toString()
        is ViewGroup -> texts(it)
        else -> null
    }
}.joinToString("\n")

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit
) {
    val composer = Composer.current()
    val button = android.widget.Button(composer.context)
    val label = LinearLayout(composer.context)
    composer.inside(label) { rowContent(content) }
    // Only the text of the content survives, joined by newlines, while Compose shows the content
    // itself, icons included.
    button.text = texts(label)
    button.isAllCaps = false
    colors?.let { button.backgroundTintList = ColorStateList.valueOf(it.containerColor.argb) }
    button.setOnClickListener { onClick() }
    composer.emit(button, modifier, ownBackground = true)
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    val composer = Composer.current()
    val box = FrameLayout(composer.context)
    box.minimumWidth = (48 * box.resources.displayMetrics.density).toInt()
    box.isEnabled = enabled
    box.setOnClickListener { onClick() }
    composer.emit(box, modifier.heightIn(min = 48.dp), content = content)
    for (i in 0 until box.childCount) (box.getChildAt(i).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    val composer = Composer.current()
    val view = TextView(composer.context)
    view.text = imageVector.glyph
    view.textSize = 24f
    view.contentDescription = contentDescription
    composer.emit(view, modifier)
}

@Composable
fun Scaffold(topBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) {
    val composer = Composer.current()
    val column = LinearLayout(composer.context)
    column.orientation = LinearLayout.VERTICAL
    composer.emit(column, Modifier.fillMaxSize()) {
        topBar()
        val body = FrameLayout(composer.context)
        // Passes zero padding because the body sits below the bar here, while Compose's Scaffold
        // lays content under the bar and passes the bar's height as padding.
        composer.emit(body, Modifier.fillMaxWidth()) { content(PaddingValues()) }
        (body.layoutParams as LinearLayout.LayoutParams).weight = 1f
    }
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit = {}) {
    val composer = Composer.current()
    val bar = LinearLayout(composer.context)
    bar.gravity = Gravity.CENTER_VERTICAL
    composer.emit(bar, Modifier.fillMaxWidth().heightIn(min = 64.dp)) {
        navigationIcon()
        title()
    }
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color(0xFFFFFFFFL),
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) {
    val composer = Composer.current()
    val frame = FrameLayout(composer.context)
    frame.background = ViewSpec(frame.resources.displayMetrics.density).shapeDrawable(color, shape, border)
    composer.emit(frame, modifier, ownBackground = true, content = content)
}

/**
 * The tint is dropped, unlike Compose, which tints the icon.
 */
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    composer.using { Icon(imageVector, contentDescription, modifier ?: Modifier) }

/**
 * Only text, modifier, textAlign and style are passed on, while colour, font size, maxLines and
 * the other arguments, which Compose applies, are dropped.
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
    fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, mask: Int
) = composer.using { Text(text, modifier ?: Modifier, textAlign = textAlign, style = style) }

fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
    content: (Composer, Int) -> Unit, composer: Composer, changed: Int, mask: Int
) = composer.using {
    IconButton(onClick, modifier ?: Modifier, enabled || mask and 4 != 0) { content(composer, 0) }
}
