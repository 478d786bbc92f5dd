package W0

import androidx.compose.ui.graphics.GraphicsContext

/** Stand-in for androidx.compose.ui.graphics.GraphicsContext (minified W0.x), wrapping the real one. */
class x private constructor(@JvmField val real: GraphicsContext) : GraphicsContext by real {
    companion object {
        /** [context] as an x (itself when it already is one). */
        @JvmStatic
        fun of(context: GraphicsContext): x = context as? x ?: x(context)
    }
}
