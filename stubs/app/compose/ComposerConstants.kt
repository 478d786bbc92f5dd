package app.compose

/** Stand-in for androidx.compose.runtime.Composer.Companion (invented app.compose.ComposerConstants = runtime.ComposerConstants). */
object ComposerConstants {
    @JvmField
    val EMPTY: Any = runtime.ComposerConstants.EMPTY
}
