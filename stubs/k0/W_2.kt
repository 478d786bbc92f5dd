package k0

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for androidx.compose.foundation.gestures.Orientation (minified k0.W_2), wrapping the real value. */
class W_2 private constructor(@JvmField val real: Orientation) {
    override fun toString(): String = real.toString()

    companion object {
        /** Vertical. */
        @JvmField val Vertical = W_2(Orientation.Vertical)

        /** Horizontal. */
        @JvmField val Horizontal = W_2(Orientation.Horizontal)

        /** The real value as a W_2. */
        @JvmStatic
        fun of(orientation: Orientation): W_2 = if (orientation == Orientation.Vertical) Vertical else Horizontal
    }
}
