/*
 * Emits owner.sendCommand() results without end, pausing 50 ms after each. It stops only on
 * cancellation or an exception.
 */
package app.diagnostics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PollingLoop(
    private val owner: LiveStatus,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(owner.sendCommand())
            delay(50L)
        }
    }
}
