package W0

import androidx.compose.ui.graphics.Path

/**
 * Stand-in for androidx.compose.ui.graphics.AndroidPath (minified W0.h_2): a real path ([real],
 * what the library draws) with [a], the android.graphics.Path view of it that the code reaches
 * for (close(), Outline.setPath); figures drawn through [a] go to the real path as well.
 */
open class h_2(@JvmField val real: Path) : F_2, Path by real {
    constructor() : this(Path())

    /** internalPath. */
    @JvmField
    val a: android.graphics.Path = Mirror(real)

    /** lineTo(x, y). */
    fun d(x: Float, y: Float) = a.lineTo(x, y)

    /** moveTo(x, y). */
    fun e(x: Float, y: Float) = a.moveTo(x, y)

    override fun moveTo(x: Float, y: Float) = a.moveTo(x, y)
    override fun lineTo(x: Float, y: Float) = a.lineTo(x, y)
    override fun close() = a.close()
    override fun reset() = a.reset()

    /** An android path that draws into [target] too. */
    private class Mirror(private val target: Path) : android.graphics.Path() {
        override fun moveTo(x: Float, y: Float) {
            super.moveTo(x, y)
            target.moveTo(x, y)
        }

        override fun lineTo(x: Float, y: Float) {
            super.lineTo(x, y)
            target.lineTo(x, y)
        }

        override fun close() {
            super.close()
            target.close()
        }

        override fun reset() {
            super.reset()
            target.reset()
        }
    }

    companion object {
        /** The path the library can draw: the real one inside a stand-in, else [path] itself. */
        @JvmStatic
        fun unwrap(path: Path): Path = (path as? h_2)?.real ?: path
    }
}
