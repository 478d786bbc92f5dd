package P0

import androidx.compose.ui.Modifier

/**
 * Stand-in for androidx.compose.ui.Modifier (minified P0.p_2). A modifier the library returns is
 * handed to the app wrapped with [of]; the wrapper is itself a real Modifier (every call goes to
 * the wrapped one), so the library takes it back as it is. It also implements the invented
 * Modifier aliases (ui.Modifier, modifier.UiModifier, *.ContentLambda), which the code assigns
 * these values to.
 */
interface p_2 : Modifier, ui.Modifier, ui.ContentLambda, modifier.UiModifier, modifier.ContentLambda,
    modifiers.ContentLambda {
    /** Modifier.then(other). */
    fun e(other: Modifier): p_2 = then(other)

    override fun then(other: Modifier): p_2

    companion object {
        /** The real modifier as a p_2 (itself when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): p_2 = modifier as? p_2 ?: Wrapped(modifier)

        /** The library's own modifier behind a stand-in (the Companion for [m_2]). */
        @JvmStatic
        fun unwrap(modifier: Modifier): Modifier = when (modifier) {
            is Wrapped -> modifier.real
            is m_2 -> Modifier
            else -> modifier
        }
    }

    /** A real modifier seen as a p_2. */
    class Wrapped(@JvmField val real: Modifier) : p_2, Modifier by real {
        override fun then(other: Modifier): p_2 = of(real.then(other))
        override fun equals(other: Any?): Boolean = if (other is Wrapped) real == other.real else real == other
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
