package m1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (minified m1.f0_2): the locals the
 * code consumes through composer.l(...), each handing its value over as the stand-in type the code
 * casts it to (G1.b_2, G1.k_2, z1.h_2, W0.x).
 */
class f0_2 private constructor() {
    /** A real composition local whose value is handed over converted by [wrap]. */
    @Suppress("UNCHECKED_CAST")
    class Local<T>(real: ProvidableCompositionLocal<T>, private val wrap: (T) -> Any?) :
        D0.Y0_2(real as ProvidableCompositionLocal<Any?>) {
        override fun read(composer: Composer): Any? = wrap(super.read(composer) as T)
    }

    companion object {
        /** LocalGraphicsContext. */
        @JvmField
        val e = Local(LocalGraphicsContext) { W0.x.of(it) }

        /** LocalDensity. */
        @JvmField
        val f = Local(LocalDensity) { G1.b_2.of(it) }

        /** LocalFontFamilyResolver. */
        @JvmField
        val i = Local(LocalFontFamilyResolver) { z1.h_2.of(it) }

        /** LocalLayoutDirection. */
        @JvmField
        val l = Local(LocalLayoutDirection) { G1.k_2.of(it) }
    }
}
