/*
 * Helpers that emit tracker or camera states into a FlowCollector.
 */
package net.sydalia

import app.gopro.CameraState
import app.gopro.GoProBleClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

object TrackerFlowBuilder {
    suspend fun emitFirstValue(
        block: FlowCollector<Any?>,
        states: Array<Any?>,
    ) {
        // Emits the first state that is not ConstraintsMet, or ConstraintsMet if there is none;
        // e.g. [ConstraintsMet, ConstraintsNotMet(7)] emits ConstraintsNotMet(7).
        block.emit(states.filter { it != ConstraintsMet }.toTypedArray().firstOrNull()
            ?: ConstraintsMet)
    }

    suspend fun emitAllStates(block: FlowCollector<List<CameraState>>, states: Array<CameraState>) {
        block.emit(states.toList())
    }

    suspend fun emitCombined(block: FlowCollector<Any?>, list: List<GoProBleClient>) {
        // With no clients, one empty list is emitted instead of combining zero flows.
        if (list.isEmpty()) {
            flowOf(listOf<Any>()).collect(block)
        } else {
            CombinedFlow(list.map { it.stateFlow }
                .toTypedArray<Flow<Any?>>(), 1).collect(block)
        }
    }
}
