/*
 * Combines the request flows of every controller that matches the measurement state and hands each
 * change to a SessionTask.
 */
package net.sydalia

import app.capture.MeasurementState
import app.tasks.SessionTask
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun ControllerSpecFilter(
    trackers: ConstraintControllerSet,
    constraintsMediator: MeasurementState,
    controllerEvents: AdapterException2,
) {
    trackers.controllers
        .filter { controller -> controller.matches(constraintsMediator) }
        .map { controller -> controller.requests(constraintsMediator.constraints) }
        .let { flows -> CombinedFlow(flows.toTypedArray(), 0).distinctUntilChanged() }
        .collect(SessionTask(controllerEvents, 1, constraintsMediator))
}
