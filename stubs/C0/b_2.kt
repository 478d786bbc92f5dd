@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C0

import androidx.compose.material3.tokens.ColorDarkTokens
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.material3.tokens.ColorDarkTokens (minified C0.b_2): the colors the
 * app theme takes from the dark tokens, as packed color longs.
 */
object b_2 {
    private fun v(color: Color) = color.value.toLong()

    /** ErrorContainer. */ @JvmField val a = v(ColorDarkTokens.ErrorContainer)
    /** InverseOnSurface. */ @JvmField val b = v(ColorDarkTokens.InverseOnSurface)
    /** InversePrimary. */ @JvmField val c = v(ColorDarkTokens.InversePrimary)
    /** InverseSurface. */ @JvmField val d = v(ColorDarkTokens.InverseSurface)
    /** OnError. */ @JvmField val e = v(ColorDarkTokens.OnError)
    /** OnErrorContainer. */ @JvmField val f = v(ColorDarkTokens.OnErrorContainer)
    /** OnPrimaryContainer. */ @JvmField val g = v(ColorDarkTokens.OnPrimaryContainer)
    /** OnSecondary. */ @JvmField val h = v(ColorDarkTokens.OnSecondary)
    /** OnTertiary. */ @JvmField val i = v(ColorDarkTokens.OnTertiary)
    /** OnTertiaryContainer. */ @JvmField val j = v(ColorDarkTokens.OnTertiaryContainer)
    /** OutlineVariant. */ @JvmField val k = v(ColorDarkTokens.OutlineVariant)
    /** PrimaryContainer. */ @JvmField val l = v(ColorDarkTokens.PrimaryContainer)
    /** Scrim. */ @JvmField val m = v(ColorDarkTokens.Scrim)
    /** Secondary. */ @JvmField val n = v(ColorDarkTokens.Secondary)
    /** SurfaceBright. */ @JvmField val o = v(ColorDarkTokens.SurfaceBright)
    /** SurfaceContainerHigh. */ @JvmField val p = v(ColorDarkTokens.SurfaceContainerHigh)
    /** SurfaceContainerHighest. */ @JvmField val q = v(ColorDarkTokens.SurfaceContainerHighest)
    /** SurfaceContainerLow. */ @JvmField val r = v(ColorDarkTokens.SurfaceContainerLow)
    /** SurfaceContainerLowest. */ @JvmField val s = v(ColorDarkTokens.SurfaceContainerLowest)
    /** SurfaceDim. */ @JvmField val t = v(ColorDarkTokens.SurfaceDim)
    /** SurfaceContainer. */ @JvmField val u = v(ColorDarkTokens.SurfaceContainer)
    /** Tertiary. */ @JvmField val v = v(ColorDarkTokens.Tertiary)
    /** TertiaryContainer. */ @JvmField val w = v(ColorDarkTokens.TertiaryContainer)
}
