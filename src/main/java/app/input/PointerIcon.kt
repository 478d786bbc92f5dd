/*
 * Pointer icon identified only by an integer type. Equality needs the same concrete class and
 * type, and the hash is the type itself.
 */
package app.input

class PointerIcon(
    val type: Int
) : androidx.compose.ui.input.pointer.PointerIcon {
    override fun toString(): String = "AndroidPointerIcon(type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PointerIcon

        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }
}
