package app.diagnostics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class PollingLoop(
    private val owner: LiveStatus,
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        // Never ends by itself; only cancellation stops it, at emit or delay.
        while (true) {
            collector.emit(owner.fetch())
            delay(50L)
        }
    }
}
