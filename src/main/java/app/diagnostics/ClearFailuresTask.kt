/*
 * Sends the "04" request through the adapter, then re-reads faults with a status message. If the
 * request throws, only the dtcReading message is changed, and the re-read is skipped.
 */
package app.diagnostics

import app.bluetooth.ObdAdapter
import kotlinx.coroutines.sync.withLock

internal class ClearFailuresTask(
    private val owner: LiveStatus,
    private val session: ObdAdapter,
) {
    suspend operator fun invoke() {
        try {
            // Holding the owner's mutex keeps the header reset and the request together, so other
            // users of the lock cannot interleave commands.
            owner.mutex.withLock {
                owner.setHeader(session, null)
                session.requestFrames("04", timeout = 5000L)
            }
        } catch (e: Exception) {
            owner.dtcReading = DtcReading.`copy$default`(owner.dtcReading, 0, 0, 0,
                "O pedido para apagar falhou: ${e.message ?: e.javaClass.simpleName}", null, 70)
            return
        }
        owner.readFaults("Falhas apagadas")
    }
}
