package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.foundation.layout.RowKt (invented name; = n0.a0_2). */
object BoxLayout {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): n0.c0_2 =
        n0.a0_2.b(arrangement, alignment, composer, changed)
}
