/*
 * Holds composable lambdas, each created by composableLambdaInstance with a fixed key. They render
 * fixed texts, the back-arrow icon, FontScaleScreen with an empty back handler, or a dimmed
 * full-size box holding FontScaleConfirmDialog. Each lambda first checks its changed flags
 * together with the composer's skipping state, and skips to its group end instead of emitting
 * content again. The fields are mutable and @JvmField, so other code reads them as plain static
 * fields; ResetButtonLambda reuses backLabelLambda as its icon. Only bodyLambda builds a layout
 * node by hand, opening groups and a node on the composer and closing them in reverse order.
 */
package app.fontsize

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import app.layout.modifierMaterializerOf

object FontSizePreviews {

    /**
     * Renders a fixed title text and takes no receiver.
     */
    @JvmField
    var titleLambda: (Composer, Int) -> Unit = composableLambdaInstance(-1060257103, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the text is supplied; the other positional arguments are null, zero or false,
            // and the last three integers are the flag values passed to Text along with composer.
            Text(
                "字体大小设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070
            )
        }
    }

    @JvmField
    var backLabelLambda: (Composer, Int) -> Unit = composableLambdaInstance(1045590687, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The icon gets the fixed content description, and its remaining arguments are null or
            // zero.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", null, 0L, composer, 48, 12)
        }
    }

    /**
     * The RowScope receiver is ignored. The mask here is 0x51 compared with 16: changed = 16 gives
     * 16 and may skip, while changed = 17 gives 17 and renders.
     */
    @JvmField
    var smallSampleLambda: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(251267496, false) { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "小号字体 (推荐值: 1.15x)", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    }

    /**
     * Same shape as smallSampleLambda, with a different fixed text showing a 1.30x value.
     */
    @JvmField
    var mediumSampleLambda: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-1747037793, false) { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "中号字体 (推荐值: 1.30x)", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    }

    /**
     * Same shape again, with a text showing a 1.45x value.
     */
    @JvmField
    var largeSampleLambda: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-461975264, false) { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "大号字体 (推荐值: 1.45x)", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    }

    /**
     * Fixed text showing 1.00x, built like the sample lambdas.
     */
    @JvmField
    var resetLabelLambda: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(823087265, false) { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "恢复默认 (1.00x)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 131070
            )
        }
    }

    /**
     * Renders the whole FontScaleScreen.
     */
    @JvmField
    var contentLambda: (Composer, Int) -> Unit = composableLambdaInstance(1085259299, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // onBack is a no-op, so back navigation does nothing in this preview.
            FontScaleSettings.FontScaleScreen(
                onBack = {}
            )
        }
    }

    /**
     * Renders FontScaleConfirmDialog inside a hand-built box node.
     */
    @JvmField
    var bodyLambda: (Composer, Int) -> Unit = composableLambdaInstance(-705723859, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-size layout node with a dimmed background that hosts the confirm dialog.
            val fillModifier = Modifier.fillMaxSize()
            // Black at alpha 0.5, drawn behind the dialog over the full size.
            val modifier = fillModifier.background(Color.Black.copy(alpha = 0.5f))
            // Each call that opens a group or a node here pairs with a closing call at the end.
            // Changing one side without the other breaks the pairing.
            composer.startReplaceableGroup(733328855)
            // Box policy with TopStart alignment, so children are placed at the top-left corner.
            val measurePolicy: BoxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // Read before the node exists, so it can be compared with the composer's key hash
            // further down.
            val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = modifierMaterializerOf(modifier)
            // A node can only be emitted when the applier is an Applier. With any other applier,
            // this throws before a node is created.
            if (composer.applier !is Applier) {
                invalidApplier()
                throw NullPointerException()
            }
            // When inserting, a new node comes from ComposeUiNode.Constructor; otherwise the node
            // already at this slot is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when it differs, which avoids a
            // redundant set on recomposition.
            if (composer.inserting || composer.compoundKeyHash != compositeKeyHash) {
                Updater.set(composer, compositeKeyHash, setCompositeKeyHash)
            }
            val updater: SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
            // Applies the fill and background modifier to the node through the skippable updater.
            materializer(updater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Called with true and three empty lambdas, so none of its callbacks does anything
            // here.
            FontScaleSettings.FontScaleConfirmDialog(
                true,
                {},
                {},
                {}
            )
            // Closes the group opened just before the dialog.
            composer.endReplaceableGroup()
            // Closes the node opened by startReusableNode.
            composer.endNode()
            composer.endReplaceableGroup()
            // The last close matches the first group, opened before the measure policy was
            // remembered.
            composer.endReplaceableGroup()
        }
    }
}
