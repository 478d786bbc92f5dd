package D0

import androidx.compose.runtime.DisposableEffectScope

/** Stand-in for androidx.compose.runtime.DisposableEffectScope (minified D0.I_2; also effects.DisposableEffectScope): the runtime's scope, wrapped (D0.d_2.c). */
class I_2(scope: DisposableEffectScope) : effects.DisposableEffectScope(scope)
