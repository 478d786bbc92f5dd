/*
 * Draws one label in Compose, choosing the arguments for D1_2.b by caseIndex. Each branch passes
 * the label, reshaped in some cases, with its own style values and flag masks. Any index with no
 * listed case falls back to the plain call.
 */
package app.ui3

import A0.D1_2
import I3.v_2
import P0.a_2
import P0.m_2
import androidx.compose.foundation.e_2
import androidx.compose.runtime.Composer
import app.session.RankingSupport
import z1.i_2
import z1.t_2

class ScreenTextLambda(val caseIndex: Int, val label: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the usual Compose skip. If the changed bits report no change and the composer
        // allows skipping, the group is reused without calling D1_2.b.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            0 -> D1_2.b(label, null, 0L, v_2.S(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                3072, 0, 131062)
            1 -> D1_2.b(label.uppercase(), null, 0L, 0L, t_2.W, null, v_2.R(0.6), null, 0L, 0, false, 0, 0, null,
                composer, 12779520, 0, 130910)
            2 -> D1_2.b(label, null, 0L, v_2.S(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                3072, 0, 131062)
            3,4,5,7,8 -> D1_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131070)
            6 -> D1_2.b(label.uppercase(), null, 0L, 0L, t_2.W, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 196608, 0, 131038)
            // Only the exact text "novo" gives "Novo carro". Any other label, even an empty one,
            // gives "Renomear o carro".
            9 -> D1_2.b(if (label == "novo") "Novo carro" else "Renomear o carro", null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            // The first counter is combined with m_2.a through withClickEffect, and the second is
            // wrapped by e_2. a_2.a then combines the two results into the argument that follows
            // the label.
            10 -> {
                val clicked = RankingSupport.withClickEffect(
                    m_2.a,
                    RankingSupport.rememberCounter(composer),
                )
                val fito = RankingSupport.rememberCounter(composer)
                val border = a_2.a(clicked, e_2(fito, false))
                D1_2.b(label, border, ChartColors.secondaryText, v_2.S(12), null, i_2.R, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 384, 126896)
            }
            11, 12, 13, 14, 15, 16 -> D1_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070)
            // Only the first character is upper-cased, so "carro azul" becomes "Carro azul". An
            // empty label is passed unchanged, which avoids reading label[0].
            17 -> D1_2.b(
                if (label.isNotEmpty()) label[0].toString().uppercase() + label.substring(1) else label,
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            else -> D1_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131070)
        }
    }
}
