@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C0

import androidx.compose.material3.tokens.FilledButtonTokens

/**
 * Stand-in for androidx.compose.material3.tokens.FilledButtonTokens (minified C0.g_2). Color
 * tokens are ColorSchemeKeyTokens unboxed by R8 to ordinal + 1.
 */
object g_2 {
    /** ContainerElevation, in dp. */
    @JvmField val a: Float = FilledButtonTokens.ContainerElevation.value

    /** DisabledContainerColor. */
    @JvmField val b: Int = FilledButtonTokens.DisabledContainerColor.ordinal + 1

    /** DisabledLabelTextColor. */
    @JvmField val d: Int = FilledButtonTokens.DisabledLabelTextColor.ordinal + 1

    /** LabelTextColor. */
    @JvmField val g: Int = FilledButtonTokens.LabelTextColor.ordinal + 1
}
