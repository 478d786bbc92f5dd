package effects

/** Stand-in for androidx.compose.runtime.DisposableEffectScope (invented effects.DisposableEffectScope = D0.I_2): the runtime's scope, wrapped. */
open class DisposableEffectScope(@JvmField val scope: androidx.compose.runtime.DisposableEffectScope)
