package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.foundation.layout.SpacerKt (invented name; = n0.c_2.b). */
object Spacers {
    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = n0.c_2.b(composer, modifier)
}
