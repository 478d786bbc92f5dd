/*
 * Wraps a material3 ColorScheme, one wrapper per scheme, keeping the button-color caches K and L
 * on the wrapper rather than on the scheme.
 */
@file:Suppress("DEPRECATION")

package A0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Stand-in for androidx.compose.material3.ColorScheme (minified A0.N_2), wrapping the real scheme
 * (one wrapper per scheme, [of]). [K] and [L] are the scheme's cached default filled and outlined
 * button colors, which the app's inlined ButtonDefaults code reads and fills itself.
 */
class N_2(@JvmField val real: ColorScheme) {
    /** defaultButtonColorsCached. */
    @JvmField var K: u_2? = null

    /** defaultOutlinedButtonColorsCached. */
    @JvmField var L: u_2? = null

    /** ColorScheme(primary, onPrimary, ... surfaceDim): the 36 colors in the constructor's order. */
    constructor(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
        error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
        outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
        surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long,
    ) : this(
        ColorScheme(
            primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
            onPrimaryContainer = c(onPrimaryContainer), inversePrimary = c(inversePrimary),
            secondary = c(secondary), onSecondary = c(onSecondary), secondaryContainer = c(secondaryContainer),
            onSecondaryContainer = c(onSecondaryContainer), tertiary = c(tertiary), onTertiary = c(onTertiary),
            tertiaryContainer = c(tertiaryContainer), onTertiaryContainer = c(onTertiaryContainer),
            background = c(background), onBackground = c(onBackground), surface = c(surface),
            onSurface = c(onSurface), surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant),
            surfaceTint = c(surfaceTint), inverseSurface = c(inverseSurface), inverseOnSurface = c(inverseOnSurface),
            error = c(error), onError = c(onError), errorContainer = c(errorContainer),
            onErrorContainer = c(onErrorContainer), outline = c(outline), outlineVariant = c(outlineVariant),
            scrim = c(scrim), surfaceBright = c(surfaceBright), surfaceContainer = c(surfaceContainer),
            surfaceContainerHigh = c(surfaceContainerHigh), surfaceContainerHighest = c(surfaceContainerHighest),
            surfaceContainerLow = c(surfaceContainerLow), surfaceContainerLowest = c(surfaceContainerLowest),
            surfaceDim = c(surfaceDim),
        ),
    ) {
        synchronized(wrappers) { wrappers[real] = WeakReference(this) }
    }

    companion object {
        /**
         * Wrappers are held only weakly, so once none is in use a later of() makes a fresh one
         * with K and L null, unlike material3, where these caches live as long as the ColorScheme.
         */
        private val wrappers = WeakHashMap<ColorScheme, WeakReference<N_2>>()

        private fun c(value: Long) = Color(value.toULong())

        /** The real scheme as an N_2 (one wrapper per scheme). */
        @JvmStatic
        fun of(scheme: ColorScheme): N_2 = synchronized(wrappers) { wrappers[scheme]?.get() } ?: N_2(scheme).also {
            synchronized(wrappers) { wrappers[scheme] = WeakReference(it) }
        }
    }
}
