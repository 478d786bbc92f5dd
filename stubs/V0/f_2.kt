package V0

import androidx.compose.ui.geometry.Size

/** Stand-in for androidx.compose.ui.geometry.Size (minified V0.f_2): the box ([a] = packed) and impl statics. */
class f_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Size(a).toString()

    companion object {
        /** getHeight-impl. */
        @JvmStatic
        fun b(packed: Long): Float = Size(packed).height

        /** getWidth-impl. */
        @JvmStatic
        fun d(packed: Long): Float = Size(packed).width
    }
}
