package app.telemetry

import app.account.AccountEditor
import app.lap.FixedSample
import app.lap.Lap
import app.lap.LapEvent
import app.lap.LapReading
import app.lap.LapTimer
import app.lap.SampleEvent
import app.lap.SessionStartEvent
import app.text.TimeFormat
import kotlin.coroutines.Continuation

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u) when the
 * session has a lap timer: feeds every GPS fix to the LapTimer (projected on the track's plane,
 * with the previous point and time) and puts what comes out into the session state: the reading
 * of the running lap, the laps, the best and ideal times, and a warning for each lap and partial.
 */
class EventDay(
    private val manager: SessionManager,
    private val timer: LapTimer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        manager.config.fixEventsFlow.collect { onFix(it as FixedSample) }
    }

    private fun onFix(fix: FixedSample) {
        val previous = timer.lastFix
        val lastPoint = timer.lastPoint
        // Fixes that don't move forward in time are left out.
        if (previous != null && fix.time <= previous.time) return
        // A gap of more than 1.5 s between fixes (the gap SessionFlowHandler leaves out of the
        // rate) means the GPS failed, and a lap running through it is not complete.
        timer.gpsFailed = previous != null && fix.time - previous.time > 1.5
        if (timer.gpsFailed && timer.running) timer.gpsFailedInLap = true
        val point = timer.config.projection.toPlane(fix.latitude, fix.longitude)
        // Taken before the fix is processed, so a finished lap is compared with the reference it
        // was driven against, not with itself.
        val reference = timer.resolveReference()
        val events = ArrayList<Any?>()
        timer.processSample(point, fix.time, fix.speed ?: 0.0, lastPoint, previous?.time, events)
        timer.lastFix = fix
        timer.lastPoint = point
        var lapFinished = false
        for (event in events) {
            when (event) {
                is LapEvent -> {
                    val lap = event.lap
                    val prefix = if (timer.config.closed) "Volta " else "Passada "
                    val suffix = if (lap.complete) "" else " \u00b7 n\u00e3o vale: " + lap.description
                    // A delta is shown only for a complete lap with a reference.
                    val delta = if (lap.complete && reference != null) lap.lapTime - reference.total else null
                    manager.pendingCommand = Alert(
                        prefix + lap.lapNumber + "  " + TimeFormat.formatLapTime(lap.lapTime, 2) + suffix,
                        delta, AccountEditor.elapsedSeconds())
                    lapFinished = true
                    // Its trace is kept with the session (tracos.json), which the upload sends for a ranking lap's import.
                    manager.repository.appendEvent(manager.sessionId, "volta", lap.lapNumber, SessionManager.buildLapJson(timer.config, lap))
                    // The finished lap goes to the live event too: CallbackDispatcher kind 6 queues
                    // it for an approved participation on this track and LiveSessionViewModel.sendLaps
                    // posts it (ao-vivo/{event}/volta).
                    manager.extraCache.invoke(liveLap(lap))
                }
                // A crossing of the line that starts a lap marks the recording cameras (HiLight,
                // SessionActionSource kind 17, the session's clock).
                is SessionStartEvent -> manager.clock.run()
                is SampleEvent -> {
                    // The index is zero-based and shown from 1.
                    manager.pendingCommand = Alert(
                        "Parcial " + (event.index + 1) + "  " + TimeFormat.formatLapTime(event.distance, 2),
                        event.delta, AccountEditor.elapsedSeconds())
                }
            }
        }
        if (lapFinished) manager.saveSummary()
        publish(fix)
    }

    /** A lap as the live event takes it: times, partials, cuts, start (session and wall clock), trace. */
    private fun liveLap(lap: Lap): TrackSession {
        val track = timer.config
        val epochMs = System.currentTimeMillis() - Math.round((AccountEditor.elapsedSeconds() - lap.startTime) * 1000)
        return TrackSession(manager.sessionId, track.id, lap.lapNumber, lap.lapTime, lap.sampleDistances, lap.complete,
            manager.convertPoints(lap), lap.startTime - manager.headingOffset, epochMs, SessionManager.buildLapJson(track, lap))
    }

    private fun publish(fix: FixedSample) {
        val reference = timer.resolveReference()
        val delta = DeltaUpdate.liveDelta(timer)
        val lapTime = if (timer.running) fix.time - timer.startTime else 0.0
        val reading = LapReading(timer.running, timer.lapCount, lapTime, timer.lapDistance, delta,
            if (delta != null && reference != null) reference.total + delta else null, reference,
            timer.projectedDistance ?: 0.0)
        val laps = ArrayList<Lap>(timer.laps as List<Lap>)
        val state = manager.uiState
        // Mask 11040 keeps bestTrack, loggedLines, duration, videoError and launches.
        state.k(null, RaceState.copy(state.value as RaceState, reading, laps, timer.bestLap?.lapTime, null,
            ideal(laps), manager.pendingCommand, 0L, 0.0, null, null, 11040))
    }

    /**
     * The ideal lap: the sum of the best time of each sector over the complete laps that have every
     * partial; null without such a lap. Partials hold the seconds from the lap start, so a sector is
     * the difference of two of them, and the last one runs to the lap time.
     */
    private fun ideal(laps: List<Lap>): Double? {
        var best: DoubleArray? = null
        for (lap in laps) {
            if (!lap.complete) continue
            val partials = lap.sampleDistances
            if (partials.any { it == null }) continue
            val marks = partials.map { (it as Number).toDouble() } + lap.lapTime
            val sectors = DoubleArray(marks.size) { i -> marks[i] - (if (i == 0) 0.0 else marks[i - 1]) }
            best = best?.let { b -> DoubleArray(b.size) { i -> minOf(b[i], sectors[i]) } } ?: sectors
        }
        return best?.sum()
    }
}
