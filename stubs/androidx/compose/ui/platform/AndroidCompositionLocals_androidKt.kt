package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Android-only), an
 * object so that Kotlin callers can name it too: b = LocalContext (minified field).
 * androidx.activity.compose.setContent provides the activity.
 */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> =
        staticCompositionLocalOf { throw IllegalStateException("CompositionLocal LocalContext not present") }
}
