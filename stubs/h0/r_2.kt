package h0

import androidx.compose.animation.core.AnimationVector

/** Stand-in for androidx.compose.animation.core.AnimationVector (minified h0.r_2; sealed, so held, not extended). */
class r_2(@JvmField val real: AnimationVector) {
    override fun equals(other: Any?): Boolean = other is r_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
