package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Pedidos à API, cada um rodando no despachante de IO.
 */
internal class ApiClient(
    val api: SessionRepository,
) {
    /**
     * Every call here switches to Dispatchers.IO, so callers need not leave the main thread
     * themselves.
     */
    suspend fun fetchStatus(
        eventId: String,
    ) = withContext(Dispatchers.IO) { SessionCreator(this@ApiClient, eventId) }

    suspend fun loadSite(
        id: String,
    ) = withContext(Dispatchers.IO) { TrackdayJoin(this@ApiClient, id) }

    suspend fun submitReport(
        eventId: String,
        data: Long,
        nomePiloto: String,
        isBluetoothDevice: Boolean?,
    ) = withContext(Dispatchers.IO) {
        // The argument order differs from this method's parameter order, so keep it matched when
        // editing.
        LoadLiveStatus(nomePiloto, isBluetoothDevice, this@ApiClient, eventId, data)
    }

    suspend fun deleteItem(
        eventId: String,
    ) = withContext(Dispatchers.IO) { LoadLivePanel(this@ApiClient, eventId) }

    suspend fun sendMessage(
        eventId: String,
        medal: String,
        status: String,
    ) {
        // The result is discarded, and sendMessage returns Unit.
        withContext(Dispatchers.IO) { PostPilotAction(this@ApiClient, eventId, medal, status) }
    }

    suspend fun postJson(
        eventId: String,
        payload: JSONObject,
    ) {
        withContext(Dispatchers.IO) { PostLiveReturn(this@ApiClient, eventId, payload) }
    }

    suspend fun runWithContext(
        eventId: String,
        ini: String,
        changelog: JSONObject,
        pilota: String,
    ) = withContext(Dispatchers.IO) {
        // Arguments are reordered here too, with eventId last.
        RequestEntry(ini, changelog, pilota, this@ApiClient, eventId)
    }

    companion object {
        val statusColors = setOf("vermelha", "amarela", "verde")
    }
}
