// Stand-in for Compose UI's modifierMaterializerOf (androidx.compose.ui.layout), which the previews name in app.layout, no maker's source recalled; written from the callers.
package app.layout

import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.compose.ui.node.ComposeUiNode

fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = { updater, _, _ ->
    val view = updater.composer.node.view
    view.layoutParams = modifier.applyTo(view).paramsFor(view.parent as ViewGroup)
}
