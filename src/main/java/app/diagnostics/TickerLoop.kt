/*
 * Emits the simulator's sendCommand() results without end, every 50 ms. It stops only on
 * cancellation or an exception.
 */
package app.diagnostics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class TickerLoop(
    private val owner: EcuDemoSimulator,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(owner.sendCommand())
            delay(50L)
        }
    }
}
