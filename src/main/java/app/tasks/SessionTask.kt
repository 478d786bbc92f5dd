/*
 * A single FlowCollector whose emit picks a branch by the integer kind and reads its two untyped
 * slots, first and second, as whatever that branch needs: counters, references, downstream
 * collectors, lambdas or app objects. Kinds 2 to 6 wrap another collector. They record its errors,
 * drop the first value, filter, capture a match, or run a side action before forwarding. Other
 * kinds feed app logic: routing events to a recorder, sending positions and R8 readings to
 * devices, running the lap timer and upload queue from GPS fixes, calibrating g-force from speed
 * changes, and tracking interaction values for UI nodes. State survives between emissions only
 * through the Ref holders and objects given at construction, so each instance must be built with
 * exactly the slot types its branch casts to.
 */
package app.tasks

import app.calibration.GForceCalibrator
import app.clock.Clock
import app.events.AppEvent
import app.events.EventRouter
import app.format.TimeFormat
import app.geo.GeoMath
import app.gopro.PositionUpdate
import app.lap.GpsFix
import app.lap.Lap
import app.lap.LapCompleted
import app.lap.LapEvent
import app.lap.LapTimer
import app.lap.LineCrossed
import app.lap.SplitPassed
import app.lap.Vec2
import app.storage.SessionRecorder
import app.telemetry.AppController
import app.telemetry.LapBanner
import app.telemetry.LapUpload
import app.telemetry.LapViewModel
import com.prilelor.r8logger.gopro.TrabalhoGoPro
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import org.json.JSONArray
import org.json.JSONObject

// Coletor de fluxo que escolhe o comportamento pelo valor de [kind]
@Suppress("UNCHECKED_CAST")
class SessionTask : FlowCollector<Any?> {

    companion object {
        /**
         * Minimum gap between location commands in onPosition; a position arriving within this
         * many milliseconds of the last send is dropped, not queued.
         */
        private const val POLL_INTERVAL_MS = 1_000L
    }

    /**
     * Selects the branch in emit; any value outside 0 to 15 runs the final else branch.
     */
    @JvmField val kind: Int
    /**
     * Untyped slots whose meaning depends on kind; emit casts them unchecked, so a wrong type only
     * shows up as a ClassCastException at the first emission.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
        // With this form, emit runs action on each value before passing it to downstream, so an
        // action that throws keeps that value from reaching downstream.
        kind = 6
        first = downstream
        second = action
    }

    /**
     * General form for the other kinds; the caller must choose first and second to match the casts
     * of the chosen branch.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 5 form: result receives the first value the predicate accepts.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        kind = 5
        first = predicate
        second = result
    }

    /**
     * Emits START to the collector in second once, on the first positive count; the shared
     * BooleanRef in first blocks every later emission. Example: counts 0, 1, 2 emit START only on
     * 1.
     */
    suspend fun onSubscriptionCount(count: Int) {
        if (count > 0) {
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    suspend fun onPosition(position: PositionUpdate?) {
        // Null positions neither send nor touch the LongRef in first.
        val now = System.currentTimeMillis()
        if (position != null) {
            val lastPoll = first as Ref.LongRef
            // Example: with the last send at 10 000 ms, a position at 10 800 is skipped and one at
            // 11 001 is sent and becomes the new reference.
            if (now - lastPoll.element > POLL_INTERVAL_MS) {
                lastPoll.element = now
                try {
                    val goPro = second as TrabalhoGoPro
                    val command = goPro.locationCommand(position.lat, position.lon)
                    goPro.send(command)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // Falhas no envio da posição são ignoradas; tenta de novo na próxima amostra
                }
            }
        }
    }

    /**
     * Sends a value to the controller's ECU only for a live source whose device name is exactly
     * R8, deduplicating against the last sent value kept in the ObjectRef in first.
     */
    suspend fun onR8Reading(reading: Pair<Boolean, Double?>) {
        val enabled = reading.first
        val value = reading.second
        val lastSent = first as Ref.ObjectRef<Double?>
        if (!enabled) {
            // Clearing the memory means the first value after re-enabling is not filtered as a
            // near-duplicate of the old one.
            lastSent.element = null
            return
        }
        val controller = second as AppController
        // Playback, other devices and null values return without touching lastSent, so the last
        // live value stays the comparison base.
        if (controller.source.isPlayback() || controller.source.deviceName() != "R8" || value == null) {
            return
        }
        val previous = lastSent.element
        // Ignora variações desprezíveis
        if (previous != null && abs(previous - value) < 0.002) {
            return
        }
        lastSent.element = value
        try {
            controller.ecu().send(value)
        } catch (e: Exception) {
            // A failed send forgets the value, so the next reading skips the 0.002 filter and is
            // sent again.
            lastSent.element = null
        }
    }

    /**
     * Each branch casts value, first and second to the types supplied by the constructor call that
     * set this kind.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0: the IntRef in first goes up for m0.l_2 and down for m0.m_2 or m0.k_2; the
            // node in second is updated and passed to l1.f_2.o only when the flag (count above
            // zero) changes.
            0 -> {
                // Conta pressões ativas
                val interaction = value as m0.i_2
                val pressCount = first as Ref.IntRef
                if (interaction is m0.l_2) {
                    pressCount.element++
                } else if (interaction is m0.m_2) {
                    pressCount.element--
                } else if (interaction is m0.k_2) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as A0.J1_2
                if (node.e0 != pressed) {
                    node.e0 = pressed
                    l1.f_2.o(node)
                }
            }
            // Kind 1: each AppEvent goes to the EventRouter in first together with the
            // SessionRecorder in second.
            1 -> {
                val event = value as AppEvent
                val recorder = second as SessionRecorder
                (first as EventRouter).route(recorder, event)
            }
            // Kind 2: forwards to the collector in first; if that throws, the throwable is stored
            // in the ObjectRef in second before being rethrown, so its holder can see which
            // exception came from downstream.
            2 -> {
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            // Kind 3: drops the first value and forwards every later one, since the IntRef stops
            // counting at 1. Example: values a, b, c give counts 0 then 1, and only b and c reach
            // second.
            3 -> {
                val skipped = first as Ref.IntRef
                val count = skipped.element
                if (count >= 1) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            // Kind 4: forwards values while the predicate in first holds; the first rejected value
            // is not forwarded and ends collection by throwing S4.a_2 built from this collector.
            4 -> {
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    throw S4.a_2(this)
                }
            }
            // Kind 5: values failing the predicate are ignored; the first match is stored in the
            // ObjectRef and collection ends with a throw, so later values are never seen.
            5 -> {
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw S4.a_2(this)
                }
            }
            6 -> {
                val downstream = first as FlowCollector<Any?>
                (second as suspend (Any?) -> Unit).invoke(value)
                downstream.emit(value)
            }
            // Kinds 7, 8 and 10 delegate to the helpers above; value must be a Number, a Pair and
            // a nullable PositionUpdate respectively.
            7 -> onSubscriptionCount((value as Number).toInt())
            8 -> onR8Reading(value as Pair<Boolean, Double?>)
            // Kind 9: runs one GPS fix through the LapTimer in second, then turns the resulting
            // lap events into banners, saved files and upload entries on the LapViewModel in
            // first.
            9 -> {
                val fix = value as GpsFix
                val viewModel = first as LapViewModel
                // Fixes with accuracy above 30 are dropped before any timer state is read or
                // changed.
                if (fix.accuracy > 30.0) {
                    return
                }
                val timer = second as LapTimer
                val events = ArrayList<LapEvent>()
                val track = timer.track
                val position = track.projection().project(fix.lat, fix.lon)
                val speed = fix.speed
                val heading = fix.heading
                // Velocity is built only above speed 2.0 with a heading; x uses the sine and y the
                // cosine, each scaled by speed, so a zero heading points along +y. Otherwise it is
                // null and no velocity is passed on.
                val velocity = if (speed != null && heading != null && speed > 2.0) {
                    val x = sin(GeoMath.toRadians(heading))
                    val y = speed * cos(GeoMath.toRadians(heading))
                    Vec2(x * speed, y)
                } else {
                    null
                }
                val previous = timer.lastFix
                val previousPosition = timer.lastPosition
                // The labelled block lets the jump filter leave early while still reaching the
                // event handling below it.
                run step@{
                    if (previous != null && previousPosition != null) {
                        val time = fix.time
                        val previousTime = previous.time
                        // A fix not newer than the previous one skips interpolation and falls
                        // through to just replacing lastFix, lastPosition and lastVelocity.
                        if (!(time <= previousTime)) {
                            val dt = time - previousTime
                            val previousSpeed = previous.speed
                            // Descarta saltos de GPS implausíveis (no máximo 2 seguidos)
                            if (speed != null || previousSpeed != null) {
                                // The jump check runs only when at least one fix has a speed; a
                                // missing speed counts as 0.
                                val maxSpeed = max(speed ?: 0.0, previousSpeed ?: 0.0)
                                // Example: max speed 20 and dt 1 allow 20 × 1 × 1.3 + 25 = 51
                                // units; a 60-unit move is rejected twice in a row and accepted on
                                // the third.
                                if (position.minus(previousPosition).length() > maxSpeed * dt * 1.3 + 25.0) {
                                    val rejected = timer.rejectedJumps
                                    if (rejected < 2) {
                                        timer.rejectedJumps = rejected + 1
                                        // Rejected fixes leave lastFix and lastPosition unchanged,
                                        // so the next fix is measured against the same earlier
                                        // point with a larger dt.
                                        return@step
                                    }
                                }
                            }
                            timer.rejectedJumps = 0
                            val rate = timer.sampleRate
                            // Exponential average of fixes per second with weight 0.2; the first
                            // sample sets it directly. Example: at 1.0, a 0.5 s gap gives 1.0 +
                            // (2.0 − 1.0) × 0.2 = 1.2.
                            timer.sampleRate = if (rate == 0.0) 1 / dt else rate + (1 / dt - rate) * 0.2
                            // longGap and mediumGap are set only for the advance calls below and
                            // cleared after the loop; dataGap is never cleared here and is set
                            // only while the timer runs.
                            timer.longGap = dt > 3.0
                            timer.mediumGap = dt > 2.5
                            if (dt > 5.0 && timer.running) {
                                timer.dataGap = true
                            }
                            // Past 5 s the segment is interpolated without velocities.
                            val smooth = dt <= 5.0
                            // Subdivide o intervalo entre fixes em passos de 0,1 s
                            val steps = max(1, min(50, (dt / 0.1).toInt()))
                            // Start speed falls back from the previous fix's speed to the current
                            // one, then to distance over dt; speeds are blended linearly across
                            // the steps.
                            val fromSpeed = previousSpeed ?: speed ?: (position.minus(previousPosition).length() / dt)
                            val toSpeed = speed ?: fromSpeed
                            var from: Vec2 = previousPosition
                            var fromTime: Double? = previousTime
                            for (step in 1..steps) {
                                val fraction = step.toDouble() / steps
                                // The last step uses the exact new position, so the timer ends
                                // precisely on the fix whatever the interpolation returns.
                                val point = if (step == steps) {
                                    position
                                } else {
                                    GeoMath.interpolate(
                                        previousPosition,
                                        if (smooth) timer.lastVelocity else null,
                                        position,
                                        if (smooth) velocity else null,
                                        dt,
                                        fraction
                                    )
                                }
                                val pointSpeed = (toSpeed - fromSpeed) * fraction + fromSpeed
                                val pointTime = dt * fraction + previousTime
                                // Each step gives the timer a segment from the prior point and
                                // time to this one; any events it finds are appended to events.
                                timer.advance(point, pointTime, pointSpeed, from, fromTime, events)
                                from = point
                                fromTime = pointTime
                            }
                            timer.longGap = false
                            timer.mediumGap = false
                            timer.lastFix = fix
                            timer.lastPosition = position
                            timer.lastVelocity = velocity
                            return@step
                        }
                    }
                    // On the very first fix, one advance with no prior point seeds the timer, with
                    // a missing speed taken as 0.
                    if (previous == null) {
                        timer.advance(position, fix.time, speed ?: 0.0, null, null, events)
                    }
                    timer.lastFix = fix
                    timer.lastPosition = position
                    timer.lastVelocity = velocity
                }
                val trackId = track.id
                // Events are handled after the timer has stored the new fix, in the order the
                // timer produced them.
                for (event in events) {
                    when (event) {
                        is LapCompleted -> {
                            val lap = event.lap
                            val comparison = viewModel.uiState.value.comparison
                            val reference = comparison?.reference
                            // Closed-loop tracks use "Volta ", others "Passada "; an invalid lap
                            // appends its reason after " · não vale: ".
                            val prefix = if (track.closedLoop) "Volta " else "Passada "
                            val lapTime = lap.time
                            val timeText = TimeFormat.format(lapTime, 2)
                            val valid = lap.valid
                            val suffix = if (valid) "" else " \u00b7 n\u00e3o vale: " + lap.invalidReason
                            val number = lap.number
                            val text = prefix + number + "  " + timeText + suffix
                            // The delta is computed only for valid laps with a comparison
                            // reference; negative means faster than the reference lap.
                            val delta = if (valid && reference != null) lapTime - reference.totalTime else null
                            val now = Clock.nowSeconds()
                            viewModel.banner = LapBanner(text, delta, now)
                            val storage = viewModel.storage
                            // The best lap is read before any write and compared strictly, so a
                            // tie keeps the existing file.
                            val best = storage.bestLap(trackId)
                            // Grava a nova melhor volta da pista
                            if (valid && (best == null || lapTime < best.time)) {
                                val epoch = System.currentTimeMillis() / 1000
                                val trace = lap.toTrace(track.layout().length, "minha melhor")
                                // Null splits become JSON null so array positions are kept;
                                // distances are rounded to 2 decimals and times to 3.
                                val json = JSONObject().put("tempo", lapTime).put("epoch", epoch)
                                    .put("parciais", JSONArray(lap.splits.map { it ?: JSONObject.NULL }))
                                    .put("s", JSONArray(trace.distances.map { Math.round(it * 100) / 100.0 }))
                                    .put("t", JSONArray(trace.times.map { Math.round(it * 1000) / 1000.0 }))
                                // One file per track id in the storage directory, overwritten on
                                // each new best.
                                val file = File(storage.dir as File, trackId + ".melhor.json")
                                file.writeText(json.toString())
                            }
                            // Only valid laps are saved as session events, and only when lapJson
                            // returns a value.
                            if (valid) {
                                val lapJson = LapViewModel.lapJson(track, lap)
                                if (lapJson != null) {
                                    storage.saveEvent(viewModel.sessionId, "volta", number, lapJson)
                                }
                            }
                            // publishState runs for every completed lap, valid or not.
                            viewModel.publishState()
                        }
                        is SplitPassed -> {
                            val text = "Parcial " + (event.index + 1) + "  " + TimeFormat.format(event.time, 2)
                            val now = Clock.nowSeconds()
                            viewModel.banner = LapBanner(text, event.delta, now)
                        }
                        is LineCrossed -> viewModel.lineSignal.trigger()
                    }
                }
                val laps = timer.laps
                // With no laps yet, or no upload target for this track, nothing is queued.
                if (laps.isEmpty()) {
                    return
                }
                val target = viewModel.uploadTargets.find(trackId) ?: return
                // sentSampleCounts remembers each lap's sample count, so a lap checked from
                // r4.l_2.W0(2, laps) is queued again whenever its count differs from the one last
                // queued.
                var queued = false
                // Reenvia as duas últimas voltas quando o número de amostras muda
                for (lap in r4.l_2.W0(2, laps) as List<Lap>) {
                    val sentCounts = viewModel.sentSampleCounts
                    val sentCount = sentCounts[lap.number]
                    val size = lap.samples.size
                    if (sentCount == null || sentCount != size) {
                        sentCounts[lap.number] = lap.samples.size
                        // Start time in epoch ms, worked back from Clock: a lap that began 90 s
                        // ago on Clock gets the current time minus 90 000.
                        val epochMs = System.currentTimeMillis() - Math.round((Clock.nowSeconds() - lap.startedAt) * 1000)
                        val sessionId = viewModel.sessionId
                        val points = viewModel.lapPoints(lap)
                        val topSpeed = r4.l_2.L0(lap.speeds)
                        // Scaled by 3.6 only when r4.l_2.L0 returns a value; otherwise the field
                        // stays null.
                        val topSpeedKmh = if (topSpeed != null) topSpeed.toDouble() * 3.6 else null
                        val lapJson = LapViewModel.lapJson(track, lap)
                        val upload = LapUpload(
                            sessionId,
                            track.id,
                            lap.number,
                            lap.time,
                            lap.splits,
                            lap.valid,
                            points,
                            topSpeedKmh,
                            epochMs,
                            lapJson
                        )
                        viewModel.uploadQueue.add(upload)
                        queued = true
                    }
                }
                // The target is set and state published only when something was queued and no
                // target is set yet; a non-empty target is kept.
                if (queued && viewModel.uploadTarget.length == 0) {
                    viewModel.uploadTarget = target
                    viewModel.publishState()
                }
            }
            10 -> onPosition(value as PositionUpdate?)
            // Kind 11: GPS speed drives the GForceCalibrator in second. Stop detection picks the
            // gravity sample, and straight-line speed changes build the forward axis.
            11 -> {
                val fix = value as GpsFix
                val speed = fix.speed
                val calibrator = second as GForceCalibrator
                if (speed != null) {
                    val state = calibrator.state
                    // Below 0.8 counts as stopped; holdSeconds is zeroed while stopped and set to
                    // 60 on the move-off after it.
                    val stopped = speed < 0.8
                    // Ao sair da parada, usa a gravidade medida 3 s antes
                    if (state.stationary && !stopped && state.fixedGravity == null) {
                        // Example: last still at 100.0 takes the first history entry at or after
                        // 97.0; with none, gravity is left unchanged but holdSeconds still becomes
                        // 60. Skipped entirely when fixedGravity is set.
                        val since = state.lastStillTime - 3.0
                        val sample = state.history.firstOrNull { it.first >= since }
                        if (sample != null) {
                            state.gravity = sample.second
                        }
                        state.holdSeconds = 60.0
                    }
                    if (stopped) {
                        state.holdSeconds = 0.0
                    }
                    state.stationary = stopped
                }
                val lastFix = first as Ref.ObjectRef<GpsFix?>
                val previous = lastFix.element
                val time = fix.time
                val currentSpeed = fix.speed
                if (previous != null && currentSpeed != null && previous.speed != null) {
                    val gap = time - previous.time
                    // Fixes within 0.09 s after the previous one, both with speed, are dropped
                    // without updating lastFix or publishing; a negative gap is not dropped here.
                    if (0.0 <= gap && gap <= 0.09) {
                        return
                    }
                }
                lastFix.element = fix
                // Learning needs a previous fix, at least one accumulated sample and speeds on
                // both fixes; every other case only publishes.
                if (previous != null && calibrator.sampleCount != 0 && currentSpeed != null) {
                    val previousSpeed = previous.speed
                    if (previousSpeed != null) {
                        val dt = time - previous.time
                        // Gaps of zero or less, or above 2.5 s, publish without learning.
                        if (!(dt <= 0.0) && !(dt > 2.5)) {
                            val heading = fix.heading
                            val previousHeading = previous.heading
                            // The heading change is wrapped into −180..180 before dividing: 350 to
                            // 10 gives (10 − 350 + 540) % 360 − 180 = 20, not −340. Without both
                            // headings it is 99, which always fails the 4.0 limit.
                            val yawRate = if (heading != null && previousHeading != null) {
                                ((heading - previousHeading + 540) % 360 - 180) / dt
                            } else {
                                99.0
                            }
                            val state = calibrator.state
                            val before = state.accumulatedG
                            // Mean accelerometer vector; sampleCount is non-zero here because of
                            // the check above.
                            val meanAccel = calibrator.accelSum.times(1.0 / calibrator.sampleCount)
                            val accel = (currentSpeed - previousSpeed) / dt
                            val gravity = state.gravityDirection()
                            // Acumula o eixo longitudinal só em acelerações em linha reta
                            if (gravity != null && !(abs(accel) < 1.0) && !(abs(yawRate) > 4.0)
                                && !(currentSpeed < 5.0)
                            ) {
                                // The gate needs a gravity direction, |accel| of at least 1.0, yaw
                                // rate of at most 4.0 and speed of at least 5.0. The mean loses
                                // its component along gravity and is weighted by accel, so a
                                // negative accel adds the flipped vector.
                                state.forwardAxis = state.forwardAxis.plus(
                                    meanAccel.minus(gravity.times(meanAccel.dot(gravity))).times(accel)
                                )
                                // Adds |accel| / 9.80665; for example an accel of 4.9 adds about
                                // 0.5.
                                state.accumulatedG = abs(accel) / 9.80665 + state.accumulatedG
                            }
                            // onCalibrationChanged fires only when this fix contributed; publish
                            // runs on every path past the duplicate filter.
                            if (state.accumulatedG != before) {
                                GForceCalibrator.onCalibrationChanged(calibrator)
                            }
                            GForceCalibrator.publish(calibrator)
                            return
                        }
                        GForceCalibrator.publish(calibrator)
                        return
                    }
                }
                GForceCalibrator.publish(calibrator)
            }
            // Kind 12: the list in first gains m0.d_2 values and loses the a field of each m0.e_2;
            // second is true while the list is non-empty.
            12 -> {
                val interaction = value as m0.i_2
                val active = first as ArrayList<m0.i_2>
                if (interaction is m0.d_2) {
                    active.add(interaction)
                } else if (interaction is m0.e_2) {
                    active.remove(interaction.a)
                }
                (second as D0.b0_2<Boolean>).value = !active.isEmpty()
            }
            // Kind 13: keeps the collection in first in step with added and removed values, then
            // ORs 2 for m0.g_2, 1 for m0.d_2 and 4 for m0.l_2 over its first b items and passes
            // the result to the node in second. Example: one m0.g_2 and one m0.l_2 give 6.
            13 -> {
                val interaction = value as m0.i_2
                val interactions = first as app.bits.B_2<m0.i_2>
                if (interaction is m0.g_2 || interaction is m0.d_2 || interaction is m0.l_2) {
                    interactions.a(interaction)
                } else if (interaction is m0.h_2) {
                    interactions.c(interaction.a)
                } else if (interaction is m0.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is m0.m_2) {
                    interactions.c(interaction.a)
                } else if (interaction is m0.k_2) {
                    interactions.c(interaction.a)
                }
                val items = interactions.a
                val size = interactions.b
                var flags = 0
                val node = second as u0.b0_2
                for (i in 0 until size) {
                    val item = items[i] as m0.i_2
                    if (item is m0.g_2) {
                        flags = flags or 2
                    } else if (item is m0.d_2) {
                        flags = flags or 1
                    } else if (item is m0.l_2) {
                        flags = flags or 4
                    }
                }
                node.a.l(flags)
            }
            // Kind 14: when the current and new values both pass I3.v_2.X and differ under
            // V0.c_2.f, the change goes to O4.y_2.u with second; otherwise the value is set on
            // first directly.
            14 -> {
                val color = (value as V0.c_2).a
                val animatable = first as h0.d_2
                if (I3.v_2.X((animatable.d() as V0.c_2).a) && I3.v_2.X(color)
                    && V0.c_2.f((animatable.d() as V0.c_2).a) != V0.c_2.f(color)
                ) {
                    O4.y_2.u(second as O4.w_2, null, null, y0.M_2(animatable, color, null), 3)
                } else {
                    animatable.e(V0.c_2(color))
                }
            }
            // Kind 15: m0.l_2 builds node.W on first use and stores a new view in node.X; m0.m_2
            // and m0.k_2 call d() on the current view; other values go to node.Q with second.
            15 -> {
                val interaction = value as m0.i_2
                val node = first as z0.a_2
                if (interaction is m0.l_2) {
                    var container = node.W
                    if (container == null) {
                        container = z0.A_2.a(node.V)
                        node.W = container
                    }
                    val rippleView = container.a(node)
                    rippleView.b(interaction, node.R, node.Z, node.a0, node.T.value.a, node.U.value.d, node.b0)
                    node.X.value = rippleView
                } else if (interaction is m0.m_2) {
                    node.X.value?.d()
                } else if (interaction is m0.k_2) {
                    node.X.value?.d()
                } else {
                    node.Q.b(interaction, second as O4.w_2)
                }
            }
            else -> {
                // Else branch: m0.n_2 goes to F0 or to l0 depending on k0; other values go to h0,
                // which is built from g0 and d0 on first use and registered through l1.f_2.n.
                val interaction = value as m0.i_2
                val node = first as z0.w_2
                if (interaction is m0.n_2) {
                    if (node.k0) {
                        node.F0(interaction)
                    } else {
                        node.l0.a(interaction)
                    }
                } else {
                    var stateLayer = node.h0
                    if (stateLayer == null) {
                        stateLayer = Z0.a_2(node.g0, node.d0)
                        l1.f_2.n(node)
                        node.h0 = stateLayer
                    }
                    stateLayer.b(interaction, second as O4.w_2)
                }
            }
        }
    }
}
