package D0

import androidx.compose.runtime.staticCompositionLocalOf

/** Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (minified D0.y_2): staticCompositionLocalOf(defaultFactory). */
class y_2(defaultFactory: Function0<Any?>) : Y0_2(staticCompositionLocalOf(defaultFactory))
