package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.foundation.layout.ColumnKt (invented name; = n0.t_2). */
object ColumnMeasurePolicyFactory {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun create(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): n0.u_2 =
        n0.t_2.a(arrangement, alignment, composer, changed)

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun columnPolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): n0.u_2 =
        n0.t_2.a(arrangement, alignment, composer, changed)
}
