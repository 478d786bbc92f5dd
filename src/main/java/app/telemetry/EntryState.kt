package app.telemetry

import app.account.AccountEditor
import app.account.GpsSource
import app.diagnostics.ChannelValue
import app.lap.FixedSample
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u): ten times a
 * second it writes one row of the session log (logFile) with the columns startSession set up, and
 * publishes the session's duration and logged line count. A row is the time in milliseconds since
 * the session start (unsigned 32 bits) followed by one float per column, little-endian, as
 * LogParser reads them: the CHANNELS columns from the lap timer, the last GPS fix and the G-force
 * mean since the previous row, the external GPS column when there is one, then the logged channels
 * in channelIds order. Values not known (no fix, no lap, no reading) are written as NaN.
 */
class EntryState(
    private val manager: SessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        var lines = 0L
        var writable = true
        while (true) {
            // elapsedSeconds is monotonic, so the log's times always rise.
            val elapsed = AccountEditor.elapsedSeconds() - manager.headingOffset
            manager.lastElapsed = elapsed
            if (writable && manager.logFile != null) {
                try {
                    writeRow(elapsed)
                    lines++
                } catch (e: IOException) {
                    // A log that can't be written any more is left as it is (finishSession closes
                    // it); the session goes on.
                    writable = false
                }
            }
            val state = manager.uiState
            // Mask 10492 keeps everything but loggedLines and duration.
            state.k(null, RaceState.copy(state.value as RaceState, null, null, null, null, null, null, lines,
                elapsed, null, null, 10492))
            delay(100)
        }
    }

    private fun writeRow(elapsed: Double) {
        val writer = manager.logFile!!
        val row = writer.header
        row.clear()
        row.putInt(Math.round(elapsed * 1000).toInt())
        val timer = manager.currentSession
        val fix = manager.config.readingFlow.value as FixedSample?
        val inLap = timer != null && timer.running
        row.putFloat(if (timer != null) timer.lapCount.toFloat() else Float.NaN)
        row.putFloat(if (inLap && fix != null) (fix.time - timer!!.startTime).toFloat() else Float.NaN)
        row.putFloat(if (inLap) timer!!.lapDistance.toFloat() else Float.NaN)
        row.putFloat(timer?.let { DeltaUpdate.liveDelta(it) }?.toFloat() ?: Float.NaN)
        // GPS speed is in m/s; the column is in km/h.
        row.putFloat(fix?.speed?.let { (it * 3.6).toFloat() } ?: Float.NaN)
        row.putFloat(fix?.latitude?.toFloat() ?: Float.NaN)
        row.putFloat(fix?.longitude?.toFloat() ?: Float.NaN)
        row.putFloat(fix?.accuracy?.toFloat() ?: Float.NaN)
        val force = manager.sessionWriter.takeAverage()
        row.putFloat(force?.longitudinal?.toFloat() ?: Float.NaN)
        row.putFloat(force?.lateral?.toFloat() ?: Float.NaN)
        row.putFloat(force?.vertical?.toFloat() ?: Float.NaN)
        row.putFloat(force?.yaw?.toFloat() ?: Float.NaN)
        // baseChannelCount is -1 without an external receiver column: 1 while its fixes are used.
        if (manager.baseChannelCount >= 0) {
            row.putFloat(if (manager.config.sourceKind.value == GpsSource.EXTERNO) 1f else 0f)
        }
        val values = manager.channelSource.values.value as Map<*, *>
        for (id in manager.channelIds as List<*>) {
            row.putFloat((values[id] as ChannelValue?)?.value?.toFloat() ?: Float.NaN)
        }
        writer.out.write(row.array(), 0, row.position())
        writer.bytesWritten += row.position()
    }
}
