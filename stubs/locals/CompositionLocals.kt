package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (invented name; = m1.f0_2). */
object CompositionLocals {
    /** LocalDensity, as the real local (read with Composer.consume). */
    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
}
