/*
 * Exposes one suspend method per server operation: each builds a task object from its arguments
 * plus this client, turns it into a coroutine block with block(), and runs it under withContext on
 * Dispatchers.IO, so callers can invoke these from any dispatcher. Expression-bodied methods
 * return the task's result type, while those with block bodies discard it and return Unit. Some
 * methods only forward to another: panel to deleteItem, openTrackday to fetchStatus, joinTrackday
 * to loadSite(id). Beyond the companion's sets, the only state is the repository exposed as api.
 */
package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Pedidos à API, cada um rodando no despachante de IO.
 */
internal class ApiClient(
    @JvmField val api: SessionRepository,
) {
    /**
     * Runs a SessionCreator for the event and returns its String result; openTrackday reaches the
     * server through this same path.
     */
    suspend fun fetchStatus(
        eventId: String,
    ) = withContext(Dispatchers.IO, SessionCreator(this@ApiClient, eventId, null).block<String>())

    /**
     * One-argument overload: a TrackdayJoin task yielding EntradaEvento, separate from the
     * no-argument loadSite below, which lists live events.
     */
    suspend fun loadSite(
        id: String,
    ) = withContext(Dispatchers.IO, TrackdayJoin(this@ApiClient, id, null).block<EntradaEvento>())

    /**
     * Builds the same LoadLiveStatus task as status, putting the pilot name and Bluetooth flag in
     * the slots that status fills with place and in-session flag, and data in the since slot.
     */
    suspend fun submitReport(
        eventId: String,
        data: Long,
        nomePiloto: String,
        isBluetoothDevice: Boolean?,
    ) = withContext(Dispatchers.IO,
        LoadLiveStatus(nomePiloto, isBluetoothDevice, this@ApiClient, eventId, data, null).block<EventState>())

    suspend fun deleteItem(
        eventId: String,
    ) = withContext(Dispatchers.IO, LoadLivePanel(this@ApiClient, eventId, null).block<EventPanel>())

    suspend fun sendMessage(
        eventId: String,
        medal: String,
        status: String,
    ) {
        // Block body, so whatever PostPilotAction yields is dropped and callers get Unit.
        withContext(Dispatchers.IO, PostPilotAction(this@ApiClient, eventId, medal, status, null).block<Any?>())
    }

    suspend fun postJson(
        eventId: String,
        payload: JSONObject,
    ) {
        withContext(Dispatchers.IO, PostLiveReturn(this@ApiClient, eventId, payload, null).block<Any?>())
    }

    /**
     * Fills RequestEntry's leading slots in the same String, JSONObject, String order that join
     * uses for pilot, car and pin.
     */
    suspend fun runWithContext(
        eventId: String,
        ini: String,
        changelog: JSONObject,
        pilota: String,
    ) = withContext(Dispatchers.IO,
        RequestEntry(ini, changelog, pilota, this@ApiClient, eventId, null).block<Participant?>())

    /** Status of a live event since a time: flags, participants, the place and lap state sent along. */
    suspend fun status(eventId: String, since: Long, onde: String?, naSessao: Boolean?) =
        withContext(Dispatchers.IO, LoadLiveStatus(onde, naSessao, this@ApiClient, eventId, since, null).block<EventState>())

    suspend fun panel(eventId: String) = deleteItem(eventId)

    suspend fun openTrackday(trackdayId: String) = fetchStatus(trackdayId)

    suspend fun loadSite() = withContext(Dispatchers.IO, LoadLiveEvents(this@ApiClient, null).block<LiveList>())

    suspend fun times(eventId: String) = withContext(Dispatchers.IO, FetchTimings(this@ApiClient, eventId, null).block<SessionTimes>())

    suspend fun bestLap(pilot: PilotSession, eventId: String) =
        withContext(Dispatchers.IO, FetchLapTrace(pilot, this@ApiClient, eventId, null).block<app.session3.SessionTrace?>())

    /**
     * The task receives the negation of isPrivate, so isPrivate=true is passed as false and
     * isPrivate=false as true.
     */
    suspend fun createEvent(name: String, track: String, isPrivate: Boolean, pin: String?) =
        withContext(Dispatchers.IO, LiveSessionStart(name, track, !isPrivate, pin, this@ApiClient, null).block<EventoCriado>())

    suspend fun join(eventId: String, pilot: String, car: JSONObject?, pin: String?) =
        withContext(Dispatchers.IO, RequestEntry(pilot, car, pin, this@ApiClient, eventId, null).block<Participant?>())

    suspend fun joinTrackday(trackdayId: String) = loadSite(trackdayId)

    suspend fun acknowledge(eventId: String, flag: Long, how: String? = null) {
        withContext(Dispatchers.IO, FlagAcknowledger(this@ApiClient, eventId, flag, how, null).block<Any?>())
    }

    suspend fun sendFlag(eventId: String, color: String, target: String?, note: String?) {
        withContext(Dispatchers.IO, FlagSender(color, target, note, this@ApiClient, eventId, null).block<Any?>())
    }

    /**
     * Null for either flag is forwarded to the task unchanged.
     */
    suspend fun updateSharing(eventId: String, publica: Boolean?, telemetria: Boolean?) =
        withContext(Dispatchers.IO, UpdatePrivacy(publica, telemetria, this@ApiClient, eventId, null).block<Any?>())

    suspend fun leave(eventId: String) {
        withContext(Dispatchers.IO, LeaveSession(this@ApiClient, eventId, null).block<Any?>())
    }

    suspend fun endEvent(eventId: String) {
        withContext(Dispatchers.IO, LiveSessionEnd(this@ApiClient, eventId, null).block<Any?>())
    }

    companion object {
        /**
         * Three color names; keys and registry below reference this same Set instance, not copies.
         */
        @JvmField val statusColors = setOf("vermelha", "amarela", "verde")

        /** Same set as [statusColors]; reading it also makes the class initialize. */
        @JvmField val keys = statusColors
        @JvmField val registry = statusColors
    }
}

/**
 * The app's suspend-lambda object (a SuspendLambda of arity 2) as the block withContext runs, its
 * scope handed over as the O4.CoroutineScope its invoke casts to (withContext on the dispatcher it
 * already runs on calls invoke with the library's own scope).
 */
internal fun <T> Any.block(): suspend CoroutineScope.() -> T = O4.y_2.block(this as Function2<*, *, *>)
