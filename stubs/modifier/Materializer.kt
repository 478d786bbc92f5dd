package modifier

import androidx.compose.runtime.Composer

/** Stand-in for androidx.compose.ui.ComposedModifierKt (invented name; = P0.a_2). */
object Materializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): P0.p_2 = P0.a_2.c(composer, modifier)
}
