package app.diagnostics

import app.bluetooth.ObdAdapter
import kotlinx.coroutines.sync.withLock

private class ClearFailuresTask(
    private val owner: LiveStatus,
    private val session: ObdAdapter,
) {
    suspend operator fun invoke() {
        try {
            // Both the process call and the query run under the logger lock.
            owner.logger.withLock {
                owner.process(session, null)
                session.queryFrames("04", timeout = 5000L)
            }
        } catch (e: Exception) {
            owner.lastOperation = owner.lastOperation.copy(
                busy = false,
                message = "O pedido para apagar falhou: ${e.message ?: e.javaClass.simpleName}",
            )
            // Returning here leaves the failure message instead of reporting success.
            return
        }
        owner.report("Falhas apagadas")
    }
}
