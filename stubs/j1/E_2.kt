package j1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** Stand-in for androidx.compose.ui.layout.Measurable (minified j1.E_2), wrapping the real one. */
class E_2(@JvmField val real: Measurable) {
    /** measure-BRTryo0(constraints). */
    fun c(constraints: Long): O_2 = O_2(real.measure(Constraints(constraints)))
}
