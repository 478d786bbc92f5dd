package app.ui3

import androidx.compose.runtime.MutableFloatState

/**
 * Carrega o log; o progresso da leitura vai para o estado dado.
 */
internal class LogLoader(
    private val logSource: LogSource,
    private val progress: MutableFloatState,
) {
    /**
     * Each progress callback overwrites the float state; the loaded value is returned untyped.
     */
    suspend operator fun invoke(): Any? =
        logSource.load { fraction ->
            progress.floatValue = fraction
        }
}
