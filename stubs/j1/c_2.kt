package j1

import androidx.compose.ui.layout.FirstBaseline

/** Stand-in for androidx.compose.ui.layout.AlignmentLineKt (minified j1.c_2): [a] = FirstBaseline. */
class c_2 private constructor() {
    companion object {
        @JvmField
        val a = l_2(FirstBaseline)
    }
}
