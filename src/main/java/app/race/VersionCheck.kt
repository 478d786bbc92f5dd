package app.race

import app.capture.DeviceBridge
import app.session3.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Consulta o arquivo de versões do site ("/app/versao.json") e publica o resultado no fluxo de versão.
 *
 * A conferência vale por 12 horas: enquanto vale, publica a resposta guardada sem pedir de novo.
 * Se o pedido falhar, publica a última resposta guardada (vazia se nunca conferiu).
 */
internal class VersionCheck(private val ir: DeviceBridge) {
    suspend fun check() {
        val site = "https://site.example"

        val agora = System.currentTimeMillis()
        val prefs = (ir.source as AppPreferences).prefs
        // 43200000 ms is 12 × 3600 × 1000. A stored time later than the current clock gives a
        // negative difference, which also counts as still valid.
        if (agora - prefs.getLong("versaoConferida", 0L) < 43200000L) { // 12 horas
            // Zero means no check was ever stored, so the cached path is skipped and a fetch
            // happens.
            if (prefs.getLong("versaoConferida", 0L) > 0L) {
                ir._versionFlow.value = ir.parseUpdateInfo(prefs.getString("versaoUltima", "")!!)
                return
            }
        }

        try {
            val base =
                prefs.getString("siteEndereco", site)!!.trim().trimEnd('/').ifEmpty { site }
            val conn = (URL(base + "/app/versao.json").openConnection() as HttpURLConnection).apply {
                connectTimeout = 10000
                readTimeout = 10000
                useCaches = false
                setRequestProperty("User-Agent", "R8Logger/0.46 (Android)")
            }
            val texto = try {
                conn.inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
            } finally {
                conn.disconnect()
            }
            // The parse result is not kept. Invalid JSON throws here, before anything is stored,
            // so the cached text and time stay from the last good reply.
            JSONObject(texto) // confere antes de adotar — texto ruim fica de fora
            prefs.edit().putString("versaoUltima", texto).apply()
            // The time is saved only after a valid body, so a failed fetch is tried again on the
            // next call.
            prefs.edit().putLong("versaoConferida", agora).apply()
            ir._versionFlow.value = ir.parseUpdateInfo(texto)
            return
        } catch (e: Exception) {
            // Sem rede (ou o arquivo restou ilegível): aproveita a informação guardada de uma conferida antes.
        }
        // Reached only after a failure. An empty string is parsed when nothing was ever stored.
        ir._versionFlow.value = ir.parseUpdateInfo(prefs.getString("versaoUltima", "")!!)
    }
}
