package app.ui3

import androidx.compose.runtime.MutableFloatState

/**
 * Carrega o log; o progresso da leitura vai para o estado dado.
 */
internal class LogLoader(
    private val logSource: Playlist,
    private val progress: MutableFloatState,
) {
    /**
     * Each progress callback overwrites the float state; the loaded value is returned untyped.
     */
    suspend operator fun invoke(): Any? =
        // The loader (a suspend block taking a progress callback) is run through O4.y_2.block, so
        // a decompiled one gets the continuation type it casts to.
        (O4.y_2.block<Any?>(logSource.onClick) as suspend (Any?) -> Any?)(object : E4.Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? {
                progress.floatValue = p1 as Float
                return Unit
            }
        })
}
