package net.sydalia

import app.gopro.CameraState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Stand-in for the flow kotlinx.coroutines' combine(flows) makes, which R8 merged with two of its
 * transforms (minified net.sydalia.CombinedFlow): each time any of [flows] gives a value, the
 * latest values of all of them, once each has one, go to the [kind]'s transform in
 * TrackerFlowBuilder: 0 WorkManager's constraint states (the first one not met, else
 * ConstraintsMet), 1 the paired cameras' states (as a list).
 */
class CombinedFlow(private val flows: Array<Flow<Any?>>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combineTransform<Any?, Any?>(flows.asList()) { values ->
            if (kind == 0) {
                TrackerFlowBuilder.emitFirstValue(this, values as Array<Any?>)
            } else {
                TrackerFlowBuilder.emitAllStates(
                    this as FlowCollector<List<CameraState>>, Array(values.size) { values[it] as CameraState }
                )
            }
        }.collect(collector)
    }
}
