package A0

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** Stand-in for androidx.compose.material3.ButtonColors (minified A0.u_2), wrapping the real colors. */
class u_2(@JvmField val real: ButtonColors) {
    /** ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    constructor(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) :
        this(ButtonColors(color(container), color(content), color(disabledContainer), color(disabledContent)))

    /** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor); Unspecified keeps the current one. */
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): u_2 =
        u_2(real.copy(color(container), color(content), color(disabledContainer), color(disabledContent)))

    override fun equals(other: Any?): Boolean = other is u_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    private companion object {
        fun color(value: Long) = Color(value.toULong())
    }
}
