package n0

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (minified n0.s_2); the
 * library's scope is handed over wrapped ([of]). Which of a/b is height and which width is read
 * from the callers (landscape is b() > a()).
 */
class s_2 private constructor(@JvmField val real: BoxWithConstraintsScope) : layout.ConstraintsScope, BoxWithConstraintsScope by real {
    /** maxHeight, in dp. */
    fun a(): Float = real.maxHeight.value

    /** maxWidth, in dp. */
    fun b(): Float = real.maxWidth.value

    override fun maxWidth(): Float = b()

    override fun maxHeight(): Float = a()

    override fun equals(other: Any?): Boolean = other is s_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The library's scope as an s_2. */
        @JvmStatic
        fun of(scope: BoxWithConstraintsScope): s_2 = scope as? s_2 ?: s_2(scope)
    }
}
