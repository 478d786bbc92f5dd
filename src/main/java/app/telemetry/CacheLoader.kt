package app.telemetry

import app.account.AccountEditor
import app.ecu.helpers.EcuHelpers
import app.lap.FixedSample
import app.lap.LatLon
import app.lap.Track2
import app.lap.TrackPath
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The auto-start loop that AutoStartController launches when it is built (the same loop the
 * earlier TimerLoopJob.kt wrote against other names). Every 100 ms, while the scope lives, it:
 * starts a session when auto-start is armed and the start condition holds (optionally only once a
 * track is found and the car is on it), disarms an auto-arm left idle for 12 hours, counts down
 * and ends a session once the finish condition holds (or the car left the track) for
 * "autoFimSegundos", and publishes the whole state on autoState.
 */
class CacheLoader(
    private val controller: AutoStartController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = controller
        val manager = controller.lapDetector
        @Suppress("UNCHECKED_CAST")
        val buffer = controller.mutex as r4.j_2<Pair<Double, Double>>
        while (scope.isActive) {
            val race = manager.uiState.value as RaceState
            val inSession = race.inSession
            val prefs = controller.settings.prefs
            if (controller.wasArmed && !inSession) {
                // A session just ended: hold off auto-start until the start condition clears once.
                controller.pendingStart = true
                if (controller.settings.isAutoArmado()) {
                    // Restarts the 12-hour window after which an idle auto-arm is switched off
                    // below.
                    prefs.edit().putLong("autoArmadoEm", System.currentTimeMillis()).apply()
                    controller.autoStopper.emit()
                }
            }
            // Remembers this tick's state so the session-end branch above runs once per
            // transition.
            controller.wasArmed = inSession

            val startCond = controller.getStartCondition()
            val valStart = controller.readChannelValue(startCond.channel)
            val startMet = startCond.matches(valStart)

            // Once the start condition clears, auto-start may fire again.
            if (!startMet) controller.pendingStart = false

            if (!inSession && controller.settings.isAutoArmado()) {
                val startAt = prefs.getLong("autoArmadoEm", 0L)
                // 12 h = 43,200,000 ms. A missing timestamp reads as 0, so it disarms at once.
                if (System.currentTimeMillis() - startAt > 12 * 60 * 60 * 1000L) {
                    controller.arm(false)
                }
            }

            val gpsReading = controller.vehicleState.readingFlow.value as FixedSample?
            var waitingForTrack = false

            if (!inSession) {
                // Not in a session: reset the auto-stop state and maybe auto-start.
                controller.cachedSpeed = null
                controller.startTriggered = false
                if (controller.settings.isAutoArmado() && startMet && !controller.pendingStart) {
                    val track = manager.detectTrack(gpsReading)
                    // With autoNaPista set, start waits until a track is found and its condition
                    // holds.
                    waitingForTrack = prefs.getBoolean("autoNaPista", false) && (track == null || !controller.isConditionMet(track))
                    if (!waitingForTrack) {
                        // dispatcher says whether the session records video (option on and camera
                        // allowed); 12 leaves the other two arguments at their defaults.
                        val video = controller.dispatcher.run() as Boolean
                        SessionManager.startSession(manager, track, video, 12)
                    }
                }
            }

            // For GPS speed the km/h value is the upper median over the last 5 seconds of
            // readings; other channels are read directly.
            val finishCond = controller.getFinishCondition()
            val fin: Double?
            if (finishCond.channel == "gps:vel") {
                val rawSpeed = gpsReading?.speed
                if (gpsReading != null && rawSpeed != null) {
                    // A reading is buffered only when its time is new; speed ×3.6 converts m/s to
                    // km/h.
                    if (buffer.isEmpty() || buffer.last().first != gpsReading.time) {
                        buffer.addLast(Pair(gpsReading.time, rawSpeed * 3.6))
                    }
                }
                while (buffer.isNotEmpty() && AccountEditor.elapsedSeconds() - buffer.first().first > 5.0) {
                    buffer.removeFirst()
                }
                // Upper median: for [10, 20, 30, 40] the index 2 gives 30.
                fin = if (buffer.isEmpty()) null else buffer.map { it.second }.sorted().let { it[it.size / 2] }
            } else {
                fin = controller.readChannelValue(finishCond.channel)
            }
            val track: Track2? = race.track
            // A fix counts as current when it is at most 5 seconds old.
            val isGpsFix = gpsReading != null && AccountEditor.elapsedSeconds() - gpsReading.time <= 5.0
            var gpsStop = false
            if (finishCond.matches(fin)) {
                gpsStop = true
            } else if (finishCond.channel == "gps:vel" && !isGpsFix && gpsReading != null) {
                // A stale fix still counts when its last speed meets the condition away from the
                // track (25 m or more from its line), or with no track at all.
                if (finishCond.matches((gpsReading.speed ?: 0.0) * 3.6)) {
                    gpsStop = if (track == null) {
                        true
                    } else {
                        runCatching {
                            TrackPath.`findNearest$default`(track.path, track.projection.toPlane(gpsReading.latitude, gpsReading.longitude), null, 14).distance
                        }.getOrDefault(Double.MAX_VALUE) >= 25.0
                    }
                }
            }

            var gpsOffTrack = false
            if (track != null && isGpsFix && gpsReading != null) {
                // Every 10th point is checked; with no points minDist defaults to 0, so this is
                // never off-track.
                val here = LatLon(gpsReading.latitude, gpsReading.longitude)
                val minDist = track.points.filterIndexed { idx, _ -> idx % 10 == 0 }.minOfOrNull { EcuHelpers.calculateDistance(here, it) }
                if ((minDist ?: 0.0) > 500.0) {
                    gpsOffTrack = true
                }
            }
            if (!gpsStop && !gpsOffTrack) controller.startTriggered = false

            val stopDuration = prefs.getInt("autoFimSegundos", 60)
            val stoppedOnTrack = track != null && controller.isConditionMet(track)
            // A drag run has no track to leave and ends on its own, so auto-stop leaves it alone.
            val shouldConfirmStop = inSession && prefs.getBoolean("autoParar", false) &&
                !race.drag && (gpsStop || gpsOffTrack) && !stoppedOnTrack && !controller.startTriggered
            var countdownSeconds: Int? = null

            if (shouldConfirmStop) {
                // cachedSpeed holds the time the stop condition first held; clearing it restarts
                // the countdown.
                val since = controller.cachedSpeed ?: AccountEditor.elapsedSeconds().also { controller.cachedSpeed = it }
                // E.g. a 60 s setting that started 55 s ago leaves 5 s.
                val timeLeft = stopDuration.toDouble() - (AccountEditor.elapsedSeconds() - since)
                if (timeLeft <= 0.0) {
                    controller.cachedSpeed = null
                    manager.finishSession()
                } else if (timeLeft <= 10.0) {
                    // The countdown shows only in the last 10 seconds, rounded up: 4.2 gives 5.
                    countdownSeconds = kotlin.math.ceil(timeLeft).toInt()
                }
            } else {
                controller.cachedSpeed = null
            }

            controller.autoState.value = CarState(
                controller.settings.isAutoArmado(), prefs.getBoolean("autoParar", false), valStart, fin,
                controller.cachedSpeed?.let { AccountEditor.elapsedSeconds() - it } ?: 0.0,
                controller.pendingStart, waitingForTrack, countdownSeconds, controller.startTriggered,
            )

            delay(100L)
        }
    }

}
