package A

import androidx.compose.ui.graphics.Shape

/**
 * Stand-in for androidx.compose.ui.graphics.Shape (minified A.c_2), the declared type of the
 * code's shape constants; [of] wraps a real shape (the wrapper is a real Shape too).
 */
interface c_2 : Shape {
    companion object {
        /** [shape] as a c_2 (itself when it already is one). */
        @JvmStatic
        fun of(shape: Shape): c_2 = shape as? c_2 ?: Wrapped(shape)
    }

    /** A real shape seen as a c_2. */
    class Wrapped(@JvmField val real: Shape) : c_2, Shape by real {
        override fun equals(other: Any?): Boolean = if (other is Wrapped) real == other.real else real == other
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
