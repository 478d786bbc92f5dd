package graphics.canvas

/** Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (invented name; Path() = W0.G_2.g). */
object PathFactory {
    /** Path(). */
    @JvmStatic
    fun create(): PathBuilder = PathBuilder()

    /** Path(). */
    @JvmStatic
    fun newPath(): PathBuilder = PathBuilder()
}
