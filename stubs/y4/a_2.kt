package y4

/**
 * Stand-in for kotlin.enums.EnumEntries (minified y4.a_2), the type of an enum's entries. The
 * real interface is sealed, so this list wraps the real entries (`enumEntries(values())`).
 */
class a_2<E : Enum<E>>(private val entries: kotlin.enums.EnumEntries<E>) : List<E> by entries {
    override fun equals(other: Any?): Boolean = entries == other
    override fun hashCode(): Int = entries.hashCode()
    override fun toString(): String = entries.toString()
}
