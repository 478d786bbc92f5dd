package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/** Stand-in for androidx.compose.ui.platform.LocalContext (Android-only); the local is AndroidCompositionLocals_androidKt.b. */
val LocalContext: ProvidableCompositionLocal<Context> get() = AndroidCompositionLocals_androidKt.b
