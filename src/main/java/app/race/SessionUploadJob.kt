/*
 * Works through the upload queue in a cache one session at a time, then uploads clips for sessions
 * already sent. Each pass picks the oldest eligible entry of the current login, claims it under
 * the cache lock, builds its payload and POSTs it. The response or error then sets the entry's
 * next state. A retryable API error returns false at once; otherwise the result is true only when
 * every clip upload succeeds.
 */
package app.race

import app.capture.SessionRepository
import app.ui.ActionLambda
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class SessionUploadJob(
    private val cache: SessionCache,
    private val sender: suspend () -> Unit
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val active = scope.coroutineContext
        while (true) {
            active.ensureActive()
            val login = cache.currentUserId() ?: break
            val runningId = cache.currentSessionId()
            // FILA and ENVIANDO entries are both eligible and the running session is skipped; with
            // quando 5 and 9, the entry at 5 goes first.
            val candidate = cache.queue.value.entries
                .filter { (sessionId, entry) ->
                    (entry.estado == EntryState.FILA || entry.estado == EntryState.ENVIANDO) &&
                        entry.matchesLogin(login) &&
                        sessionId != runningId
                }
                .minByOrNull { it.value.quando } ?: break
            val sessionId = candidate.key
            val prior = candidate.value
            // An empty login on the entry is filled with the current one before it is marked
            // ENVIANDO.
            val trying = prior.copy(login = prior.login.ifEmpty { login }).copyNow(estado = EntryState.ENVIANDO)
            var claimed = false
            // The claim succeeds only if the state still matches what was read; otherwise the loop
            // re-reads the queue instead of sending the same entry twice.
            synchronized(cache) {
                val current = cache.queue.value[sessionId]
                if (current != null && current.estado == prior.estado) {
                    cache.updateEntry(sessionId, trying)
                    claimed = true
                }
            }
            if (!claimed) continue

            val payload = try {
                cache.buildPayload(sessionId)
            } catch (_: FileNotFoundException) {
                // A missing session file removes the queue entry, but only while it is still
                // ENVIANDO.
                synchronized(cache) {
                    val current = cache.queue.value[sessionId]
                    if (current != null && current.estado == EntryState.ENVIANDO) {
                        cache.updateEntry(sessionId, null)
                    }
                }
                continue
            } catch (err: Exception) {
                cache.updateIfStatus(sessionId, EntryState.ENVIANDO, ExceptionStateUpdate(err, 0))
                continue
            } catch (_: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; it
                // marks the entry ERRO.
                synchronized(cache) {
                    val current = cache.queue.value[sessionId]
                    if (current != null && current.estado == EntryState.ENVIANDO) {
                        cache.updateEntry(
                            sessionId,
                            current.copyNow(
                                estado = EntryState.ERRO,
                                erro = "a sessão não coube na memória do celular"
                            )
                        )
                    }
                }
                continue
            }
            // Payloads above 1 MB run the sender before the upload.
            if (payload.size > 1_000_000) sender()
            try {
                val res = SessionRepository.request(
                    cache.network, "POST",
                    "telemetria",
                    null, payload,
                    120_000, null, 80
                ).json()
                val remoteId = res?.optString("id")?.takeIf { it.isNotEmpty() }
                // sitePublica follows publica unless privadaPorFaltaDeDados is true, while
                // publicaHint takes publica regardless; publica true with that flag true gives
                // sitePublica null and publicaHint true.
                val sitePublica = if (res != null && res.has("publica") && !res.isNull("publica")) {
                    if (!res.optBoolean("privadaPorFaltaDeDados")) {
                        res.optBoolean("publica")
                    } else {
                        null
                    }
                } else {
                    null
                }
                val publicaHint = if (res != null && res.has("publica") && !res.isNull(
                        "publica"
                    )
                ) {
                    res.optBoolean("publica")
                } else {
                    null
                }
                val current = cache.sessionStore.listSessions().firstOrNull { it.sessionId == sessionId }
                // Demo sessions are never marked public in the merged copy.
                val merged = if (current != null && publicaHint != null) {
                    current.copyWith(
                        ispublica = publicaHint && !current.isDemo()
                    )
                } else {
                    current
                }
                // The success update applies only if the entry is still ENVIANDO, and the store's
                // public flag is written only when that update took effect.
                val sent = cache.updateIfStatus(
                    sessionId,
                    EntryState.ENVIANDO,
                    ActionLambda(remoteId, 4, merged)
                )
                if (sent && sitePublica != null && merged != null) {
                    cache.sessionStore.setSessionPublic(sessionId, sitePublica)
                }
                continue
            } catch (error: ApiException) {
                // A 401 puts the entry back to FILA with a message and ends the queue pass, going
                // on to the clip phase.
                if (error.status == 401) {
                    synchronized(cache) {
                        val current = cache.queue.value[sessionId]
                        if (current != null && current.estado == EntryState.ENVIANDO) {
                            cache.updateEntry(
                                sessionId,
                                current.copyNow(
                                    estado = EntryState.FILA,
                                    erro = "entre de novo na conta do site"
                                )
                            )
                        }
                    }
                    break
                }
                // A 403 whose body has pendente true is handled the same way.
                if (error.status == 403 && error.body?.optBoolean("pendente") == true) {
                    synchronized(cache) {
                        val current = cache.queue.value[sessionId]
                        if (current != null && current.estado == EntryState.ENVIANDO) {
                            cache.updateEntry(
                                sessionId,
                                current.copyNow(
                                    estado = EntryState.FILA,
                                    erro = "a conta do site espera a liberação de um admin"
                                )
                            )
                        }
                    }
                    break
                }
                // Non-retryable API errors are recorded on the entry and the loop moves to the
                // next session.
                if (!error.isRetryable()) {
                    cache.updateIfStatus(sessionId, EntryState.ENVIANDO, ApiErrorStateUpdate(error, 1))
                    continue
                }
                // A retryable failure stops this run and skips the clips.
                cache.updateIfStatus(sessionId, EntryState.ENVIANDO, ApiErrorStateUpdate(error, 0))
                return false
            } catch (error: Exception) {
                cache.updateIfStatus(sessionId, EntryState.ENVIANDO, ExceptionStateUpdate(error, 1))
            }
        }
        // The login is read again here, because the queue loop may have ended with it null.
        val clipsLogin = cache.currentUserId()
        val clipsPending = cache.queue.value.filterValues { entry ->
            entry.estado == EntryState.ENVIADA && entry.tentaClipes > 0 && entry.idSite != null && entry.matchesLogin(clipsLogin)
        }.keys.toList()
        var clipsOk = true
        for (sessionId in clipsPending) {
            active.ensureActive()
            // One failed clip upload does not stop the rest; it only makes the result false.
            if (!cache.uploadClips(sessionId, sender)) {
                clipsOk = false
            }
        }
        return clipsOk
    }
}
