package u1

import androidx.compose.ui.text.AnnotatedString

/** Stand-in for androidx.compose.ui.text.AnnotatedString (minified u1.f_2), wrapping the real one; [a] = text. */
class f_2(@JvmField val real: AnnotatedString) : CharSequence by real {
    @JvmField
    val a: String = real.text

    override fun subSequence(startIndex: Int, endIndex: Int): f_2 = f_2(real.subSequence(startIndex, endIndex))
    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
