package app.fontsize

import a1.d0_2
import a1.l3_2
import a1.l_2
import a1.r2_2
import a1.v_2
import androidx.compose.material3.a0_2
import androidx.compose.material3.g1_2
import app.layout.o_2
import app.layout.w_2
import n0.k0_2
import n0.l0_2
import q0.h0_2
import q1.x_2

/**
 * These lambdas are created once when the object first loads and are shared. Reassigning one
 * changes every caller that reads it.
 */
object FontSizePreviews {

    @JvmField
    var titleLambda: (l_2, Int) -> Unit = h1.c_2.b(-1060257103, false) { composer: l_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            g1_2.b(
                "字体大小设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070
            )
        }
    } as (l_2, Int) -> Unit

    /**
     * ResetButtonLambda also uses this as its button content, so changing it changes that button
     * too.
     */
    @JvmField
    var backLabelLambda: (l_2, Int) -> Unit = h1.c_2.b(1045590687, false) { composer: l_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            a0_2.b(x0.a_2.a(w0.a_2.a_3.a), "返回", null, 0L, composer, 48, 12)
        }
    } as (l_2, Int) -> Unit

    @JvmField
    var smallSampleLambda: (h0_2, l_2, Int) -> Unit = h1.c_2.b(251267496, false) { _: h0_2, composer: l_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            // The scale in this label is display text only. Nothing here applies it.
            g1_2.b(
                "小号字体 (推荐值: 1.15x)", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    } as (h0_2, l_2, Int) -> Unit

    @JvmField
    var mediumSampleLambda: (h0_2, l_2, Int) -> Unit = h1.c_2.b(-1747037793, false) { _: h0_2, composer: l_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            g1_2.b(
                "中号字体 (推荐值: 1.30x)", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    } as (h0_2, l_2, Int) -> Unit

    @JvmField
    var largeSampleLambda: (h0_2, l_2, Int) -> Unit = h1.c_2.b(-461975264, false) { _: h0_2, composer: l_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            g1_2.b(
                "大号字体 (推荐值: 1.45x)", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    } as (h0_2, l_2, Int) -> Unit

    @JvmField
    var resetLabelLambda: (h0_2, l_2, Int) -> Unit = h1.c_2.b(823087265, false) { _: h0_2, composer: l_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            g1_2.b(
                "恢复默认 (1.00x)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 6, 0, 131070
            )
        }
    } as (h0_2, l_2, Int) -> Unit

    @JvmField
    var contentLambda: (l_2, Int) -> Unit = h1.c_2.b(1085259299, false) { composer: l_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            // onBack is a no-op, so back navigation does nothing in this preview.
            FontScaleSettings.FontScaleScreen(
                onBack = {}
            )
        }
    } as (l_2, Int) -> Unit

    @JvmField
    var bodyLambda: (l_2, Int) -> Unit = h1.c_2.b(-705723859, false) { composer: l_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            v_2.a_5
            // Full-size layout node with a dimmed background that hosts the confirm dialog.
            val fillModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.ui.e_2.a_2.c, 0.0f, 1)
            val modifier = androidx.compose.foundation.e_2.b(
                fillModifier,
                x_2.b(x_2.d, 0.5f, 0.0f, 0.0f, 0.0f, 14),
                null,
                2
            )
            // Each call that opens a group here (e, e, r, e) pairs with a closing call at the end.
            // Changing one side without the other breaks the pairing.
            composer.e(733328855)
            val measurePolicy: w_2 = q0.d_2.d(l1.b_2.a_2.b, false, composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = a1.i_2.a(composer, 0)
            val localMap: d0_2 = composer.E()
            val nodeFactory: () -> f2.f_2 = f2.f_2.a_2.b_4
            val materializer: (r2_2<f2.f_2>, l_2, Int) -> Unit = o_2.b(modifier)
            // A node can only be emitted when the applier is an a1.e_2. With any other applier,
            // this throws before a node is created.
            if (composer.u() !is a1.e_2) {
                a1.i_2.b()
                throw NullPointerException()
            }
            composer.r()
            // A new node comes from nodeFactory only while inserting. On recomposition the
            // existing node is reused.
            if (composer.m()) {
                composer.x(nodeFactory)
            } else {
                composer.G()
            }
            l3_2.a(composer, measurePolicy, f2.f_2.a_2.f_4)
            l3_2.a(composer, localMap, f2.f_2.a_2.e_4)
            val setCompositeKeyHash: (f2.f_2, Int) -> Unit = f2.f_2.a_2.i
            // The hash is written on insert or when it differs, which avoids a redundant write on
            // each recomposition.
            if (composer.m() || composer.f() != compositeKeyHash) {
                l0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // The updater targets the node just set up, so the modifier is applied to that node.
            val updater: r2_2<f2.f_2> = k0_2.a(composer, "composer", composer)
            materializer(updater, composer, 0)
            composer.e(2058660585)
            // The dialog is forced visible and its callbacks are no-ops, so its buttons do nothing
            // here.
            FontScaleSettings.FontScaleConfirmDialog(
                true,
                {},
                {},
                {}
            )
            composer.L()
            composer.M()
            composer.L()
            composer.L()
        }
    } as (l_2, Int) -> Unit
}
