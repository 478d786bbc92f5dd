package app.race

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * The upload queue file of TelemetryQueue (telemetria.json): one object per session id, in the
 * queue's order, with the fields of its Submission under Submission's names; "clipes" lists the
 * lap numbers whose clips went up. A broken file throws (the queue then starts empty).
 */
fun parseTelemetryQueue(text: String): Map<String, Submission> {
    val json = JSONObject(text)
    val queue = LinkedHashMap<String, Submission>()
    for (sessaoId in json.keys()) {
        val entry = json.getJSONObject(sessaoId)
        val clipes = LinkedHashSet<Int>()
        val sent = entry.optJSONArray("clipes")
        for (i in 0 until (sent?.length() ?: 0)) clipes.add(sent!!.getInt(i))
        queue[sessaoId] = Submission(
            StatusEnvio.valueOf(entry.getString("estado")),
            if (entry.isNull("idSite")) null else entry.optString("idSite"),
            entry.optString("erro"),
            entry.optLong("quando"),
            entry.optString("login"),
            clipes,
            entry.optInt("tentaClipes"),
        )
    }
    return queue
}

/** The text parseTelemetryQueue reads back into [queue]. */
fun serializeStates(queue: Map<String, Submission>): String {
    val json = JSONObject()
    for ((sessaoId, entry) in queue) {
        json.put(
            sessaoId,
            JSONObject()
                .put("estado", entry.estado.name)
                .put("idSite", entry.idSite ?: JSONObject.NULL)
                .put("erro", entry.erro ?: "")
                .put("quando", entry.quando)
                .put("login", entry.login)
                .put("clipes", JSONArray(entry.clipes))
                .put("tentaClipes", entry.tentaClipes),
        )
    }
    return json.toString()
}

/** These bytes gzip-compressed. */
fun ByteArray.gzipCompress(): ByteArray {
    val out = ByteArrayOutputStream()
    GZIPOutputStream(out).use { it.write(this) }
    return out.toByteArray()
}

/**
 * A launch as JSON, under the keys the board's launch list uses (EcuNoAdapterSource.parseSession
 * reads them back): number, time, standing start, the marks and the top speed; plus its source.
 * Marks not reached are null.
 */
fun app.racing.DragLaunch.toJson(): JSONObject = JSONObject()
    .put("n", number)
    .put("epoch", epoch)
    .put("largada", if (launched) 1 else 0)
    .put("t100", time100 ?: JSONObject.NULL)
    .put("t100a200", time100To200 ?: JSONObject.NULL)
    .put("t201", time201 ?: JSONObject.NULL)
    .put("v201", speed201 ?: JSONObject.NULL)
    .put("t402", time402 ?: JSONObject.NULL)
    .put("v402", speed402 ?: JSONObject.NULL)
    .put("t804", time804 ?: JSONObject.NULL)
    .put("v804", speed804 ?: JSONObject.NULL)
    .put("vmax", maxSpeed)
    .put("fonte", source)
