package runtime

/** Stand-in for androidx.compose.runtime.DisposableEffectResult (invented runtime.DisposableEffectResult): app classes implement dispose(). */
interface DisposableEffectResult : androidx.compose.runtime.DisposableEffectResult
