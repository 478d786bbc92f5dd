package s1

import androidx.compose.ui.semantics.SemanticsActions

/** Stand-in for androidx.compose.ui.semantics.SemanticsActions (minified s1.h_2): [e] ScrollBy. */
class h_2 private constructor() {
    companion object {
        @JvmField val e = r_2(SemanticsActions.ScrollBy)
    }
}
