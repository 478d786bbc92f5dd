package s1

import androidx.compose.ui.semantics.SemanticsProperties

/** Stand-in for androidx.compose.ui.semantics.SemanticsProperties (minified s1.o_2): [i] Disabled, [p] VerticalScrollAxisRange. */
class o_2 private constructor() {
    companion object {
        @JvmField val i = r_2(SemanticsProperties.Disabled)
        @JvmField val p = r_2(SemanticsProperties.VerticalScrollAxisRange)
    }
}
