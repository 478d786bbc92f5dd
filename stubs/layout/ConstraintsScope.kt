package layout

/** Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope (invented name; = n0.s_2, which implements it). */
interface ConstraintsScope {
    /** maxWidth, in dp. */
    fun maxWidth(): Float

    /** maxHeight, in dp. */
    fun maxHeight(): Float
}
