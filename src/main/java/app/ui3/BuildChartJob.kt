/*
 * Builds what a lap's chart needs: the lap's telemetry from the stored session log, plus a
 * RaceEntry with its splits, per-sector averages over the session's valid laps, an optional
 * baseline time and sponsor bitmaps. Telemetry and sponsors are loaded again on each call.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.camera.RaceEntry
import app.camera.TelemetryData
import app.diagnostics.SeriesTable
import app.io.AppUtilKt
import app.race.Conta
import app.race.buscarPatrocinios
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController

suspend fun buildChartData(
    currentSeries: LapRecord,
    history: SessionSummary,
    repository: AppController,
    title: String,
    unit: String,
    code: String,
    baseline: LapRecord?,
    stateHolder: MutableState<Conta?>,
): Pair<TelemetryData, RaceEntry> {
    val current = currentSeries
    val partials = current.partials
    val telemetry = repository.loadTelemetry(history, current)
    // There is one cell per split, plus a final cell from the last split to the lap total, so two
    // splits give three sectors.
    val totalCells = partials.size + 1

    val completed = history.laps.filter(LapRecord::valid)
    val event = history.event
    val session = repository.sessionRepository
    // Sponsors are fetched only when the session has an event and a token. Any failure while
    // fetching or loading them gives an empty list instead of failing the chart.
    val sponsors = if (event.isNotEmpty() && session.hasToken()) {
        runCatching { BitmapLoader.loadBitmaps(session, session.buscarPatrocinios(event)) }
            .getOrNull().orEmpty()
    } else {
        emptyList()
    }
    val aluno = stateHolder.value
    // The handle is shown only when marked public; a null holder value also gives an empty string.
    val team = if (aluno?.instagramPublico == true) aluno.instagram else ""

    val competitors = completed.map { Pair(it.time, it.partials) }

    // Duration of one sector: difference between consecutive split stamps; the last sector ends at the lap total.
    fun textAt(note: Int, total: Double, stamps: List<Double>): Double? {
        val earlier = if (note == 0) 0.0 else stamps.elementAtOrNull(note - 1)
        val later = if (note == totalCells - 1) total else stamps.elementAtOrNull(note)
        return if (earlier != null && later != null && later > earlier) later - earlier else null
    }

    // Each sector's mean is taken over the valid laps, skipping any lap whose split is missing or
    // not increasing. For example, stamps [30, 65] with a total of 100 give 30, 35 and 35. A
    // sector that no lap covers averages to NaN.
    val average = (0 until totalCells).map { note ->
        competitors.mapNotNull { (total, stamps) -> textAt(note, total, stamps) }.average()
    }

    val entry = RaceEntry(
        title,
        team,
        unit,
        history.trackName,
        code,
        current.number,
        current.time,
        partials,
        ArrayList(average),
        baseline?.time,
        sponsors,
    )
    return Pair(telemetry, entry)
}

/** The lap's telemetry from the session's stored log (as the share card reads its track). */
private fun AppController.loadTelemetry(session: SessionSummary, lap: LapRecord) = TelemetryData(
    ItemLookupFlow(this, session, null).invokeSuspend(Unit) as SeriesTable,
    lap.startTime ?: AppUtilKt.computeVoltaTimeDelta(this, session, lap.number)!!, lap.time,
)
