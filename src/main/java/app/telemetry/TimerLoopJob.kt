/*
 * Runs the auto-start and auto-stop loop every 100 ms until the scope is cancelled. Each pass
 * reads the race state and preferences, starts a session when isAutoArmado holds and the start
 * condition matches, and decides whether to stop. A stop comes from the finish condition, from a
 * stale GPS fix away from the track path, or from being far from the track. It must persist for
 * autoFimSegundos before finishSession. State carried between passes lives on the controller, and
 * each pass publishes a CarState on autoState.
 */
package app.telemetry

import app.account.AccountEditor
import app.lap.FixedSample
import app.lap.LatLon
import app.lap.TrackPath

import app.ecu.helpers.EcuHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimerLoopJob(private val controller: AutoStartController) {

    suspend fun run(scope: CoroutineScope) {
        val controller = controller
        @Suppress("UNCHECKED_CAST")
        val buffer = controller.mutex as r4.j_2<Pair<Double, Double>>
        while (scope.isActive) {
            val race = controller.lapDetector.uiState.value as RaceState
            val inSession = race.inSession
            val prefs = controller.settings.prefs
            // wasArmed holds the previous pass's inSession, so this fires once on the
            // true-to-false edge and refreshes autoArmadoEm, restarting the 12-hour window below.
            if (controller.wasArmed && !inSession) {
                // A session just ended: hold off auto-start until the start condition clears once.
                controller.pendingStart = true
                if (controller.settings.isAutoArmado()) {
                    prefs.edit().putLong("autoArmadoEm", System.currentTimeMillis()).apply()
                    controller.autoStopper.emit()
                }
            }
            controller.wasArmed = inSession

            val startCond = controller.getStartCondition()
            val valStart = controller.readChannelValue(startCond.channel)
            val startMet = startCond.matches(valStart)

            // Once the start condition clears, auto-start may fire again.
            if (!startMet) controller.pendingStart = false

            if (!inSession && controller.settings.isAutoArmado()) {
                val startAt = prefs.getLong("autoArmadoEm", 0L)
                // 12 * 60 * 60 * 1000 = 43,200,000 ms; outside a session the controller disarms 12
                // hours after autoArmadoEm, and at once if the key is missing, since it defaults
                // to 0.
                if (System.currentTimeMillis() - startAt > 12 * 60 * 60 * 1000L) {
                    controller.arm(false)
                }
            }

            val gpsState = controller.vehicleState.readingFlow
            var waitingForTrack = false

            if (!inSession) {
                // Not in a session: reset the auto-stop state and maybe auto-start.
                controller.cachedSpeed = null
                controller.startTriggered = false
                // pendingStart blocks a restart until the start condition has been false at least
                // once since the last session ended.
                if (controller.settings.isAutoArmado() && startMet && !controller.pendingStart) {
                    val track = controller.lapDetector.detectTrack(gpsState.value as FixedSample?)
                    val onTrackRes = prefs.getBoolean("autoNaPista", false)
                    // With autoNaPista set, the start waits until a track is detected and
                    // isConditionMet holds for it.
                    waitingForTrack = onTrackRes && (track == null || !controller.isConditionMet(track))
                    if (!waitingForTrack) {
                        val kart = controller.dispatcher.run() as Boolean
                        SessionManager.startSession(controller.lapDetector, track, kart, 12)
                    }
                }
            }

            // For GPS speed the km/h value is the median over the last 5 seconds of readings;
            // other channels are read directly.
            val finishCond = controller.getFinishCondition()
            val gpsReading = gpsState.value as FixedSample?
            var fin: Double? = null
            if (finishCond.channel == "gps:vel") {
                val rawSpeed: Double? = gpsReading?.speed
                if (gpsReading != null && rawSpeed != null) {
                    // A sample is appended only when its time differs from the newest one, so
                    // repeated reads of the same fix don't skew the median.
                    if (buffer.isNotEmpty() && buffer.last().first != gpsReading.time) {
                        buffer.addLast(Pair(gpsReading.time, rawSpeed * 3.6))
                    } else if (buffer.isEmpty()) {
                        buffer.addLast(Pair(gpsReading.time, rawSpeed * 3.6))
                    }
                }
                // Fix times are compared directly with AccountEditor.elapsedSeconds(), and samples
                // more than 5.0 older are dropped from the front.
                while (buffer.isNotEmpty() && AccountEditor.elapsedSeconds() - buffer.first().first > 5.0) {
                    buffer.removeFirst()
                }
                // Upper median: for [10, 20, 30, 40], size / 2 = 2 picks 30.
                fin = if (buffer.isEmpty()) null else buffer.map { it.second }.sorted().let { it[it.size / 2] }
            } else {
                fin = controller.readChannelValue(finishCond.channel)
            }
            val track = race.track
            var isGpsFix = false
            if (gpsReading != null) {
                isGpsFix = !(AccountEditor.elapsedSeconds() - gpsReading.time > 5.0)
            }
            val finMet = finishCond.matches(fin)
            var gpsStop = false
            if (finMet) {
                gpsStop = true
            } else if (finishCond.channel == "gps:vel" && !isGpsFix && gpsReading != null) {
                val spd = gpsReading.speed
                if (finishCond.matches((spd ?: 0.0) * 3.6)) {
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
                // Only every tenth track point is checked; with no points, minDist is null and
                // read as 0, so the fix is never off-track.
                val sampled = track.points.filterIndexed { idx, _ -> idx % 10 == 0 }
                val minDist = sampled.minOfOrNull { EcuHelpers.calculateDistance(LatLon(gpsReading.latitude, gpsReading.longitude), it) }
                if ((minDist ?: 0.0) > 500.0) {
                    gpsOffTrack = true
                }
            }
            // startTriggered is only cleared here, once neither stop signal holds; while it is
            // set, stops are not confirmed.
            if (!gpsStop && !gpsOffTrack) controller.startTriggered = false

            val stopDuracao = prefs.getInt("autoFimSegundos", 60)
            val stoppedByGps = track != null && controller.isConditionMet(track)
            // Confirmation needs a session with autoParar on, no drag mode, and isConditionMet
            // false for the current track.
            val shouldConfirmStop = inSession && prefs.getBoolean("autoParar", false) &&
                !race.drag && (gpsStop || gpsOffTrack) && !stoppedByGps &&
                !controller.startTriggered
            var countdownSegundos: Int? = null

            if (shouldConfirmStop) {
                // cachedSpeed keeps the elapsedSeconds at which the stop first held. With
                // autoFimSegundos 60 and 52.5 s passed, timeLeft is 7.5 and the countdown shows 8;
                // at 60 s the session finishes.
                val spMin = controller.cachedSpeed ?: AccountEditor.elapsedSeconds().also { controller.cachedSpeed = it }
                val timeLeft = stopDuracao.toDouble() - (AccountEditor.elapsedSeconds() - spMin)
                if (timeLeft <= 0.0) {
                    controller.cachedSpeed = null; controller.lapDetector.finishSession()
                } else if (timeLeft <= 10.0) {
                    countdownSegundos = kotlin.math.ceil(timeLeft).toInt()
                }
            } else {
                // Any pass without a stop signal restarts the timer.
                controller.cachedSpeed = null
            }

            // The published elapsed value is the seconds since the stop timer started, or 0.0 when
            // none runs.
            controller.autoState.value = CarState(
                controller.settings.isAutoArmado(), prefs.getBoolean("autoParar", false),
                valStart, fin, controller.cachedSpeed?.let { AccountEditor.elapsedSeconds() - it } ?: 0.0,
                controller.pendingStart, waitingForTrack,
                countdownSegundos, controller.startTriggered
            )

            delay(100L)
        }
    }
}
