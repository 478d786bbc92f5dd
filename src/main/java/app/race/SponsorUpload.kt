package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.coroutineScope

/**
 * Puts the sponsor image [bytes] of the live session [eventId] on the site (PUT
 * ao-vivo/{id}/patrocinio, the work of UploadLiveSponsorSuspend), in the caller's context. Request
 * errors propagate.
 */
suspend fun SessionRepository.uploadLiveSponsorSuspend(eventId: String, bytes: ByteArray) {
    coroutineScope { UploadLiveSponsorSuspend(this@uploadLiveSponsorSuspend, eventId, bytes, null).block<Any?>()(this) }
}

/** The sponsors' image paths of the event [eventId] (GET ao-vivo/{id}/patrocinios, BuscarPatrocinios). */
@Suppress("UNCHECKED_CAST")
fun SessionRepository.buscarPatrocinios(eventId: String) = BuscarPatrocinios(this, eventId, null).invokeSuspend(Unit) as List<String>
