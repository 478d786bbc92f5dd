package graphics.canvas

/**
 * Stand-in for androidx.compose.ui.graphics.Color (invented name; = W0.r_2): the box ([value]),
 * copy(alpha) as withAlpha, and [color], read where the code's sibling uses Color.Transparent.
 */
class TimedMessage(value: Long) : W0.r_2(value) {
    @JvmField
    val value: Long = value

    companion object {
        /** Color.Transparent. */
        @JvmField
        val color: Long = W0.r_2.f

        /** copy-wmQWz5c(color, alpha = alpha). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = W0.r_2.c(alpha, color)
    }
}
