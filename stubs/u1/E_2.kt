package u1

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.style.TextOverflow

/** Stand-in for androidx.compose.ui.text.TextLayoutInput (minified u1.E_2): [b] style, [f] overflow (1 Clip, 2 Ellipsis, 3 Visible...). */
class E_2(@JvmField val real: TextLayoutInput) {
    @JvmField
    val b: J_2 = J_2(real.style)

    @JvmField
    val f: Int = when (real.overflow) {
        TextOverflow.Clip -> 1
        TextOverflow.Ellipsis -> 2
        TextOverflow.Visible -> 3
        TextOverflow.StartEllipsis -> 4
        TextOverflow.MiddleEllipsis -> 5
        else -> 0
    }
}
