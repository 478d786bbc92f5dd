@file:JvmName("RankingLapTraceKt")

package app.race

import app.capture.SessionRepository
import app.session3.SessionTrace
import java.io.File
import java.net.URLEncoder
import java.util.zip.GZIPInputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * Downloads the trace of a ranking lap (RouteDownloader): lap [entry] of its telemetry session on
 * the site, telemetria/<sessao>/voltas/<numero>/traco, gzipped JSON as the live laps' traco gives it
 * ("t": the time in ms at each "passo" metres, 4 when absent); with the entry's driver, car, time
 * and date, and the moment it was downloaded.
 */
fun SessionRepository.fetchLapTrace(entry: RankingEntry): SessionTrace {
    val sessao = entry.sessao ?: throw IllegalStateException("esta volta não tem sessão no site")
    val path = "telemetria/" + URLEncoder.encode(sessao, "UTF-8") + "/voltas/" + entry.numero + "/traco"
    val body = SessionRepository.`sendRequest$default`(this, "GET", path, null, null, 20000, null, 412).body as ByteArray?
        ?: throw ApiParsersKt.unexpectedResponseError()
    val json = JSONObject(String(GZIPInputStream(body.inputStream()).use { it.readBytes() }, Charsets.UTF_8))
    val t = json.getJSONArray("t")
    val samples = (0 until t.length()).map { t.getDouble(it) / 1000.0 }
    return SessionTrace(entry.tempo, entry.piloto, entry.carro, entry.data, json.optDouble("passo", 4.0), samples,
        System.currentTimeMillis() / 1000, sessao, entry.numero)
}

/**
 * Keeps [trace] as the ranking lap of track [trackId] (pistas/<id>.recorde.json, as loadRankingLap
 * reads it back).
 */
fun SessionRepository.saveRecord(trackId: String, trace: SessionTrace) {
    val json = JSONObject().put("tempo", trace.trackLength).put("piloto", trace.trackId).put("carro", trace.car)
        .put("quando", trace.startTime).put("passo", trace.stepSize).put("t", JSONArray(trace.samples))
        .put("baixada", trace.videoOffset).put("sessao", trace.sessionId).put("volta", trace.index)
    val file = File(source as File, "$trackId.recorde.json")
    val tmp = File(file.path + ".tmp")
    tmp.writeText(json.toString())
    tmp.renameTo(file)
}
