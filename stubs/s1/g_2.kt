package s1

import androidx.compose.ui.semantics.ScrollAxisRange

/** Stand-in for androidx.compose.ui.semantics.ScrollAxisRange (minified s1.g_2): [b] maxValue. */
class g_2(@JvmField val real: ScrollAxisRange) {
    @JvmField
    val b: E4.a_2<Float> = E4.a_2.of(real.maxValue as kotlin.jvm.functions.Function0<Float>)
}
