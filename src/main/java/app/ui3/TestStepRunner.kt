package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.ResponseHandler

/**
 * Executa o teste e devolve o resultado; o andamento vai para o estado dado.
 */
internal class TestStepRunner(
    private val source: ResponseHandler,
    private val resultState: MutableState<String?>,
    ) {
    /**
     * Each reported step overwrites the state, so only the latest stays visible.
     */
    suspend operator fun invoke(): String =
        source.runTest { step ->
            resultState.value = step
        }
}
