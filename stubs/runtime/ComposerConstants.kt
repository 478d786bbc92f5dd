package runtime

import androidx.compose.runtime.Composer

/** Stand-in for androidx.compose.runtime.Composer.Companion (invented runtime.ComposerConstants): the runtime's own Empty marker, for rememberedValue(). */
object ComposerConstants {
    @JvmField
    val Empty: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}
