package app.diagnostics

import app.race.ValueFormatter

import kotlinx.coroutines.flow.Flow

import org.json.JSONException

/** Operações assíncronas sobre o dispositivo; cada uma recebe a continuação que
 *  retoma quem a chamou. */
interface ResponseHandler {
    /**
     * Returns the current Features of this handler.
     */
    fun currentSink(): Features

    fun openScheduler(): Flow<*>

    /**
     * Calls that declare JSONException can fail while building or reading JSON.
     */
    @Throws(JSONException::class)
    suspend fun pingServer(): List<SavedReport>

    @Throws(JSONException::class)
    suspend fun resetState(): DtcReading

    @Throws(JSONException::class)
    suspend fun sendHandshake(): LogState

    @Throws(JSONException::class)
    suspend fun login(): CaptureList
    @Throws(JSONException::class)
    suspend fun logout(): SystemState

    suspend fun createEntry(): ChannelList

    @Throws(JSONException::class)
    suspend fun listEntries(): PerformanceHistory
    @Throws(JSONException::class)
    suspend fun updateEntry()
    @Throws(JSONException::class)
    suspend fun deleteEntry(): BoardPerformance

    /**
     * The formatter is handed the progress of the download.
     */
    suspend fun queryRecords(index: Int, text: String, valueFormatter: ValueFormatter): ByteArray

    /**
     * Besides JSON errors, saving samples can fail with a CodedException.
     */
    @Throws(CodedException::class, JSONException::class)
    suspend fun saveSamples(time: Long, first: ArrayList<Int>, second: ArrayList<Int>)

    suspend fun sendCommand(): ReadingSet

    suspend fun findByName(name: String, number: Int?): String

    suspend fun fetchStatus(): Int

    /**
     * Can fail with a CodedException.
     */
    @Throws(CodedException::class)
    suspend fun scaleValue(factor: Double)

    suspend fun fetchHistory(moduleId: Int): String

    suspend fun syncPayload()

    suspend fun cancelRequest(): Boolean

    suspend fun fetchMapped(arrayField: Map<String, String>)

    suspend fun toggleFlag(enabled: Boolean)

    suspend fun fetchCount(enabled: Boolean)

    suspend fun fetchSettings(index: Int)

    /**
     * Takes the data bytes together with the size and the request list.
     */
    suspend fun writeBlock(index: Int, data: ByteArray, requests: ArrayList<Int>, size: Int, enabled: Boolean): Map<Int, ByteArray>

    suspend fun fetchById(number: Int?)

    suspend fun scheduleTask(time: Long, index: Int)

    @Throws(JSONException::class)
    suspend fun fetchVersion(): SystemState?

    /**
     * The report is sent as one string payload.
     */
    suspend fun submitReport(reportPayload: String)

    suspend fun fetchFiltered(index: Int, valueCallback: (Float) -> Unit): ByteArray

    suspend fun uploadBatch()

    suspend fun fetchItem(index: Int)
}
