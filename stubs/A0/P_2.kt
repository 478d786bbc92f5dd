@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package A0

import D0.Y0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf

/** Stand-in for androidx.compose.material3.ColorSchemeKt (minified A0.P_2). */
object P_2 {
    /**
     * LocalColorScheme. This material3 keeps the scheme in MaterialTheme.LocalMaterialTheme, so
     * reading it through the composer gives that scheme, wrapped as an [N_2].
     */
    @JvmField
    val a: Y0_2 = object : Y0_2(staticCompositionLocalOf<Any?> { null }) {
        override fun read(composer: Composer): Any? =
            N_2.of(composer.consume(MaterialTheme.LocalMaterialTheme).colorScheme)
    }

    /**
     * fromToken(scheme, token): the ColorSchemeKeyTokens enum is unboxed by R8 to ordinal + 1
     * (26 = Primary, 18 = OnSurface).
     */
    @JvmStatic
    fun a(scheme: N_2, token: Int): Long = scheme.real.fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}
