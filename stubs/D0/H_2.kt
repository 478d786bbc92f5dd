package D0

import androidx.compose.runtime.DisposableEffectResult

/** Stand-in for androidx.compose.runtime.DisposableEffectResult (minified D0.H_2): app classes implement [a]. */
fun interface H_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
