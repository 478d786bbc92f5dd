package app.telemetry

import app.racing.DragLaunch
import app.racing.RaceState

/**
 * The live frame of the GPS drag meter under the parameter names its status loop
 * (app.telemetry.StatusPusher) gives them: the phase, the GPS speed (km/h), the GPS rate (Hz), the
 * time since the launch (s), the distance run (m) and the launch so far.
 */
fun PerformanceState(
    dragState: RaceState,
    displaySpeed: Double,
    displayVbox: Double,
    dragTime: Double,
    speedUnit: Double,
    cruiseSpeed: DragLaunch,
): app.racing.PerformanceState = app.racing.PerformanceState(dragState, displaySpeed, displayVbox, dragTime, speedUnit, cruiseSpeed)
