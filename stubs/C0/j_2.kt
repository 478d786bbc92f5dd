@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C0

import androidx.compose.material3.tokens.OutlinedButtonTokens

/** Stand-in for androidx.compose.material3.tokens.OutlinedButtonTokens (minified C0.j_2). */
object j_2 {
    /** LabelTextColor, a ColorSchemeKeyTokens unboxed by R8 to ordinal + 1. */
    @JvmField val a: Int = OutlinedButtonTokens.LabelTextColor.ordinal + 1
}
