package app.gopro

import android.content.SharedPreferences
import android.net.Network
import java.io.Closeable
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/** Cliente HTTP da GoPro, em http://10.5.5.9:8080. */
class GoProHttpClient(
    private val network: Network,
    @JvmField val pending: PendingTask,
    private val unitAction: UnitActionWrapper,
    private val settings: SharedPreferences,
) : Closeable {

    fun openGoProConnection(caminho: String): HttpURLConnection {
        val url = URL(settings.getString("goproHttp", ENDERECO)!!.trim().trimEnd('/').ifEmpty { ENDERECO } + "/" + caminho)
    // Abre pela rede da GoPro; sem conexão por ela, usa a conexão padrão.
    val netOpen: URLConnection = network.openConnection(url) ?: url.openConnection()
        // The cast holds because the URL is always http.
        return (netOpen as HttpURLConnection).apply {
            // The connect attempt gets 15 s; each read can wait up to 60 s.
            connectTimeout = 15_000
            readTimeout = 60_000
        }
    }

    override fun close() {
        unitAction()
    }

    /** Aguarda a tarefa pendente terminar, com teto de 5 s, e entao fecha. */
    suspend fun waitAndClose() {
        try {
            // After 5 s withTimeoutOrNull returns null instead of throwing, so a slow wait only
            // delays the close.
            withTimeoutOrNull(5_000) { pendingUploadWait() }
        } catch (e: Exception) {
            // uma falha na espera não impede o fechamento
        }
        // Runs whether the wait finished, timed out or failed.
        unitAction()
    }

    private suspend fun pendingUploadWait() = PendingUploadWait(this).run()

    /** GET que devolve o corpo como JSONObject (interface http). */
    fun fetchJson(caminho: String): JSONObject {
        val http = openGoProConnection(caminho)
        try {
            // Only 200 is accepted; any other code, including other 2xx, raises IOException.
            if (http.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("a GoPro respondeu ${http.responseCode} a $caminho")
            }
            val bytes = http.inputStream.use { it.readBytes() }
            return JSONObject(String(bytes, Charsets.UTF_8))
        } finally {
            // Runs on the error paths too, including a bad status or invalid JSON.
            http.disconnect()
        }
    }

    companion object {
        /** The camera's own address on its Wi-Fi, used when the setting goproHttp (goproEndereco is the legacy paired camera's Bluetooth address, AppPreferences.getGoPros) is empty. */
        const val ENDERECO = "http://10.5.5.9:8080"
    }
}

/** The work a [GoProHttpClient] waits for (up to 5 s) before it closes: the copy under way. */
interface PendingTask {
    suspend fun run()
}
