package A1

import androidx.compose.ui.text.input.TextFieldValue

/** Stand-in for androidx.compose.ui.text.input.TextFieldValue (minified A1.A_2): [a] annotatedString, [b] selection (packed TextRange). */
class A_2(@JvmField val real: TextFieldValue) {
    @JvmField
    val a: u1.f_2 = u1.f_2(real.annotatedString)

    @JvmField
    val b: Long = packed(real.selection)

    private companion object {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun packed(range: androidx.compose.ui.text.TextRange): Long = range.packedValue
    }
}
