package P0

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.ui.Modifier.Companion (minified P0.m_2); [a] is the empty modifier. */
open class m_2 protected constructor() : p_2, Modifier by Modifier {
    override fun then(other: Modifier): p_2 = p_2.of(other)
    override fun toString(): String = "Modifier"

    companion object {
        /** Modifier (the companion instance). */
        @JvmField
        val a: m_2 = m_2()
    }
}
