@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import P0.p_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (minified androidx.compose.foundation.layout.b_2); [a] is the instance. */
class b_2 private constructor() : BoxScope by BoxScopeInstance {
    /** Modifier.align(alignment) (receiver folded to Modifier by R8). */
    fun a(alignment: Alignment): p_2 = p_2.of(Modifier.align(alignment))

    companion object {
        /** INSTANCE. */
        @JvmField
        val a = b_2()
    }
}
