/*
 * Keeps the app's membership in one live session on the site and publishes its state to the UI as
 * StateFlows. The current Participation is saved as JSON under the "aoVivo" preference by
 * saveSession, and init reads it back, so a session survives an app restart; leaveSession clears
 * that record and resets every related flow, job and cache. While a session exists,
 * startLiveUpdates polls status and times every 5 s, and startTelemetryUpdates polls telemetry
 * every 2 s; both loops end once liveSessionState is null. Flags and notices in each status reply
 * drive sounds and notifications, the reference pilot's best lap is pushed into SessionManager,
 * and sendLaps posts the queued laps in order.
 */
package app.telemetry

import android.app.Application
import android.app.NotificationManager
import app.capture.DeviceBridge
import app.capture.SessionRepository
import app.geo.eventKey
import app.geo.isInPits
import app.account.AccountEditor
import app.account.GpsTracker
import app.lap.ReferenceMode
import app.race.ApiClient
import app.race.ApiException
import app.race.EventoCriado
import app.race.Flag
import app.race.PilotSession
import app.race.SiteEvent
import app.race.SessionTimes
import app.race.FetchTrack
import app.race.TrackdayEvent
import app.race.block
import app.lap.FixedSample
import app.lap.Track2
import app.session3.AppPreferences
import app.session3.CarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * prefs supplies the login token and account, livePrefs holds the saved session and the car data,
 * trackState owns the track list, the selected track and the reference lap, and settings provides
 * the GPS readings used to tell track from pits.
 */
class LiveSessionViewModel(
    app: Application,
    @JvmField val scope: CoroutineScope,
    private val prefs: SessionRepository,
    private val livePrefs: AppPreferences,
    @JvmField val trackState: SessionManager,
    private val settings: GpsTracker,
) {
    /**
     * Every site call in this class goes through this client.
     */
    internal val api = ApiClient(prefs)
    @JvmField val notifier = DeviceBridge(app)
    /**
     * loadSessions sets loading and error on this state through copy, and replaces it whole after
     * a successful fetch.
     */
    private val uiStateCopy = MutableStateFlow(EventList(null, null, 19))
    val sessionListFlow: StateFlow<EventList> = uiStateCopy

    // A sessão ao vivo atual, persistente (sobrevive a fechar o app).
    // Null quando não está numa.
    @JvmField val liveSessionState = MutableStateFlow<Participation?>(null)
    internal val liveSessionFlow: StateFlow<Participation?> = liveSessionState

    // Evento em que o app está entrando, enquanto espera a resposta do site.
    internal val pendingSessionName = MutableStateFlow<String?>(null)
    internal val pendingSessionFlow: StateFlow<String?> = pendingSessionName

    /**
     * Newest race flag that has not been acknowledged; the repeat-alert loop in pollStatus stops
     * once this becomes null.
     */
    private val currentFlag = MutableStateFlow<Flag?>(null)
    val currentFlagFlow: StateFlow<Flag?> = currentFlag

    /**
     * leaveSession writes its reason here when one is given, so a forced exit is reported through
     * this flow.
     */
    @JvmField internal val joinError = MutableStateFlow<String?>(null)
    internal val joinErrorFlow: StateFlow<String?> = joinError

    /**
     * Newest "aviso" notice on screen; dismissNotice and leaveSession set it back to null.
     */
    private val currentNotice = MutableStateFlow<Flag?>(null)
    val currentNoticeFlow: StateFlow<Flag?> = currentNotice

    private val telemetryState = MutableStateFlow(TelemetryUiState())
    internal val telemetryFlow: StateFlow<TelemetryUiState> = telemetryState

    /**
     * Set by registerFailure after three failures in a row; a successful status poll or a new join
     * sets it back to false.
     */
    private val offlineFlag = MutableStateFlow(false)
    val offlineFlow: StateFlow<Boolean> = offlineFlag

    /**
     * Times of the approved session; loadTimes drops a reply if the session changed while the
     * request ran.
     */
    private val times = MutableStateFlow<SessionTimes?>(null)
    val timesFlow: StateFlow<SessionTimes?> = times

    @JvmField val lapMessageState = MutableStateFlow<DriverReference?>(null)
    val lapMessageFlow: StateFlow<DriverReference?> = lapMessageState

    /**
     * loadPreview and its error paths check the event stored here before writing, so a late reply
     * for an earlier preview is dropped.
     */
    internal val sessionPreview = MutableStateFlow(PanelState(null, 1))
    internal val sessionPreviewFlow: StateFlow<PanelState> = sessionPreview

    /**
     * Tracks the newest race flag accepted: reading is the flag, amount the GPS clock when it
     * arrived, stamp is cleared on each new flag; pollStatus ignores flags whose id is not above
     * reading.id.
     */
    @JvmField internal val flagTracker = ReadingState()
    private val seenEvents = HashSet<Long>()

    /**
     * Cursor passed to api.status; raised to the largest flag id in each reply, reset to 0 on each
     * join and restored from since in init.
     */
    private var lastSeenTimestamp = 0L

    // Erros seguidos falando com o site: 3 marca offline. Um acerto zera.
    private var failures = 0

    // Quando true, os avisos e bandeiras não viram notificação.
    var stopped = false

    /**
     * Each start function cancels its previous job before launching, so at most one status loop
     * and one telemetry loop run at a time.
     */
    private var statusJob: Job? = null
    private var flagJob: Job? = null
    var eventJob: Job? = null
    private var telemetryJob: Job? = null
    var joinJob: Job? = null

    // Última melhor volta de referência aplicada: só baixa de novo se ela mudar.
    @JvmField var lastRefLap: Triple<String, String?, Int?>? = null

    // Cache do conjunto de pistas da sessão (a âncora e as ligadas a ela).
    // Evita recalcular a cada volta.
    private var trackPistasCache: Pair<String, Set<String>>? = null

    init {
        // Retoma a sessão ao vivo da última corrida (sobrevive a fechar o app).
        val ultimo = livePrefs.prefs.getString("aoVivo", "")!!
        // A blank record means no session; any parse error, or a "situacao" other than "pendente"
        // or "aprovado" (the !! then throws), is caught by runCatching and also gives null.
        val restaurada = if (ultimo.isBlank()) null else runCatching {
            val o = JSONObject(ultimo)
            participation(
                event = o.getString("evento"),
                name = o.optString("nome"),
                trackName = o.optString("pistaNome"),
                pilotId = o.optString("pid"),
                status = o.getString("situacao").takeIf { it == "pendente" || it == "aprovado" }!!,
                trackLocation = if (o.isNull("pistaLocal")) null else o.optString("pistaLocal").ifEmpty { null },
                trackError = "",
                since = o.optLong("desde"),
                owner = o.optBoolean("dono"),
                published = o.optBoolean("publica", true),
                isPrivate = o.optBoolean("privado"),
                reference = if (o.isNull("ref")) null else o.optString("ref").ifEmpty { null },
                referenceName = o.optString("refNome"),
                telemetry = o.optBoolean("telemetria", true),
                trackday = if (o.isNull("trackday")) null else o.optString("trackday").ifEmpty { null },
                label = o.optString("rotulo"),
                warningSince = o.optLong("avisoDesde"),
            )
        }.getOrNull()
        // Publish before the calls below, because they and the loops they start read
        // liveSessionState.
        liveSessionState.value = restaurada
        if (restaurada != null) {
            // Retoma os avisos a partir do último já visto.
            lastSeenTimestamp = restaurada.since
            // A sessão usa a pista do registro, não a última pista aberta no app.
            trackState.selectedTrackFlowSource.value = restaurada.trackLocation
            // Refresh right after setting the selected track, so the list reflects the session's
            // track.
            trackState.refreshTrackList()
            restaurada.reference?.let {
                lapMessageState.value = DriverReference(it, restaurada.referenceName, null, 12)
            }
            // Both loops break at once if liveSessionState is null, so the restored value must
            // already be set.
            startLiveUpdates()
            // Retoma também a telemetria do evento.
            startTelemetryUpdates()
        }
        // The session list is loaded on every start, with or without a restored session.
        scope.launch { loadSessions() }
    }

    /**
     * Last notice the user dismissed; dismissNotice only replaces it with a notice of higher id.
     */
    private val dismissedNotice = MutableStateFlow<Flag?>(null)
    val dismissedNoticeFlow: StateFlow<Flag?> = dismissedNotice

    // Consulta a situação da sessão no site e aplica avisos e bandeiras novos.
    suspend fun pollStatus(sessao: Participation) {
        // True only while the app is recording on this event's track; see isInSession.
        val naSessao = isInSession(sessao.event)
        val pistaLocal = sessao.trackLocation
        val pista = if (pistaLocal != null) (trackState.trackList.value as List<Track2>).firstOrNull { it.id == pistaLocal } else null
        // "pista" when recording and not in the pits, otherwise "box"; position and in-session
        // state are only sent once the participation is approved, and null goes out while pending.
        val onde = if (naSessao && !isInPits(pista, settings.readingFlow.value as FixedSample?, AccountEditor.elapsedSeconds())) "pista" else "box"
        val status = try {
            api.status(
                sessao.event,
                lastSeenTimestamp,
                if (sessao.isApproved) onde else null,
                if (sessao.isApproved) naSessao else null,
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling statusJob stops the poll instead of counting as a
            // failure.
            throw e
        } catch (e: ApiException) {
            // Retryable errors only count toward the offline threshold; the session stays.
            if (e.isRetryable()) {
                registerFailure()
                return
            }
            // 401 does nothing and is not counted; 404 and 403 end the session locally with a
            // message; any other status counts as one failure.
            when (e.status) {
                401 -> {}
                404 -> leaveSession(sessao, "A sessão ao vivo “${sessao.name}” não existe mais no site.")
                403 -> leaveSession(
                    sessao,
                    "O site não deixou o app acompanhar a sessão ao vivo “${sessao.name}”: ${e.message}",
                )
                else -> registerFailure()
            }
            return
        } catch (e: Exception) {
            registerFailure()
            return
        }

        // The session may have been left or replaced while the request ran; then the reply is
        // dropped. Past this point the call succeeded, so the failure streak resets.
        val atual = liveSessionState.value?.takeIf { it.event == sessao.event } ?: return
        failures = 0
        offlineFlag.value = false
        // A closed event ends the session here; the message names the creator only when this user
        // is not the owner.
        if (!status.open) {
            val fim = if (atual.owner) "." else " por quem a criou."
            leaveSession(atual, "A sessão ao vivo “${atual.name}” foi encerrada$fim")
            return
        }
        // Owner, public, private and telemetry flags follow the site. SessionManager sharing is
        // only updated when the private or telemetry flag changed, and telemetry is shared only
        // when the session is not private.
        if (status.owner != atual.owner || status.publicAccess != atual.published ||
            status.privateFlag != atual.isPrivate || status.telemetryFlag != atual.telemetry
        ) {
            saveSession(
                atual.copy(
                    owner = status.owner,
                    published = status.publicAccess,
                    isPrivate = status.privateFlag,
                    telemetry = status.telemetryFlag,
                )
            )
            if (status.privateFlag != atual.isPrivate || status.telemetryFlag != atual.telemetry) {
                trackState.updateSharing(atual.event, !status.privateFlag, !status.privateFlag && status.telemetryFlag)
            }
        }
        // Read again, since saveSession above may have replaced the value.
        val agora = liveSessionState.value ?: return
        // "pendente" after approval demotes the session and drops its track. "aprovado" calls
        // claimTrack while the session is not yet approved or has no track, so a failed track
        // download is retried on the next poll.
        when (status.status) {
            "recusado" -> {
                val texto = if (agora.isApproved) {
                    "Você foi tirado da sessão ao vivo “${agora.name}”. As voltas deixam de ir para o painel; a sessão gravada continua no celular."
                } else {
                    "Quem criou a sessão ao vivo “${agora.name}” não liberou a sua volta."
                }
                leaveSession(agora, texto)
                return
            }
            "saiu" -> {
                leaveSession(
                    agora,
                    "A sua participação na sessão ao vivo “${agora.name}” foi encerrada (saída por outro aparelho?).",
                )
                return
            }
            "pendente" -> if (agora.isApproved) {
                trackState.selectedTrackFlowSource.value = null
                trackState.refreshTrackList()
                saveSession(agora.copy(status = "pendente", trackLocation = null))
            }
            "aprovado" -> if (!(agora.isApproved && agora.trackLocation != null)) {
                claimTrack(agora)
            }
        }

        if (status.flags.isEmpty()) return
        // Raise the cursor past every flag in this reply, notices and race flags alike.
        lastSeenTimestamp = max(lastSeenTimestamp, (status.flags as List<Flag>).maxOf { it.id })
        val sessaoAtual = liveSessionState.value ?: return
        // Pick the newest notice not yet dismissed. Example: warningSince 7 and notices with ids
        // 5, 9 and 12 give 12.
        val aviso = (status.flags as List<Flag>)
            .filter { it.color == "aviso" && it.id > sessaoAtual.warningSince }
            .maxByOrNull { it.id }
        if (aviso != null) {
            val mostrado = currentNotice.value
            // Only a newer notice replaces the one on screen; the replaced one is saved as
            // warningSince, so after a restart it is not picked again.
            if (mostrado == null || aviso.id > mostrado.id) {
                if (mostrado != null && mostrado.id > sessaoAtual.warningSince) {
                    saveSession(sessaoAtual.copy(warningSince = mostrado.id))
                }
                currentNotice.value = aviso
                // The notice sound plays only when no race flag is on screen.
                if (currentFlag.value == null) {
                    notifier.playFlag(scope, aviso.color)
                }
                // stopped only blocks the notification; the sound above still plays.
                if (!stopped) {
                    notifier.showFlag(aviso, sessaoAtual.name)
                }
            }
        }

        val bandeiras = (status.flags as List<Flag>).filter { it.color != "aviso" }
        if (bandeiras.isEmpty()) return
        // Only the newest race flag in the batch is shown, and nothing happens unless it is newer
        // than the tracked one.
        val ultima = bandeiras.maxBy { it.id }
        val anterior = flagTracker.reading
        val agoraGps = AccountEditor.elapsedSeconds()
        if (anterior != null && ultima.id <= anterior.id) return
        flagTracker.reading = ultima
        flagTracker.amount = agoraGps
        flagTracker.stamp = null
        val sessaoBandeira = liveSessionState.value ?: return
        val vista = anterior?.id ?: 0L
        val outras = bandeiras.filter { it.id != ultima.id }.maxOfOrNull { it.id }
        // since moves past the earlier flags but stays below the shown one until acknowledgeFlag
        // raises it. Example: since 4, previous flag 6, batch ids 7 and 9: flag 9 is shown and
        // since becomes max(4, max(6, 7)) = 7, so a restart resumes the cursor at 7, below 9.
        val desde = max(sessaoBandeira.since, max(vista, outras ?: 0L))
        if (desde != sessaoBandeira.since) {
            saveSession(sessaoBandeira.copy(since = desde))
        }
        currentFlag.value = ultima
        // Unlike the notice sound, a race flag always plays its sound, even when another flag was
        // showing.
        notifier.playFlag(scope, ultima.color)
        if (!stopped) {
            notifier.showFlag(ultima, sessaoBandeira.name)
        }
        // One repeat loop is enough: it reads currentFlag each time, so a newer flag's color is
        // replayed, and it ends when the flag is acknowledged or the session is left.
        if (flagJob?.isActive == true) return
        flagJob = scope.launch {
            // Repete o alerta enquanto a bandeira estiver na tela.
            while (true) {
                delay(10_000)
                val bandeira = currentFlag.value ?: break
                notifier.playFlag(scope, bandeira.color)
            }
        }
    }

    // Carrega o painel do evento pedido no preview.
    suspend fun loadPreview(evento: String) {
        // While recording this event, the preview is locked and not fetched.
        if (isInSession(evento)) {
            sessionPreview.value = sessionPreview.value.copy(data = null, error = "", locked = true)
            return
        }
        try {
            val painel = api.panel(evento)
            // The preview may have switched to another event during the request.
            if (sessionPreview.value.event != evento) return
            sessionPreview.value = sessionPreview.value.copy(
                data = painel,
                error = "",
                locked = false,
                closed = !painel.event.open,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            if (sessionPreview.value.event != evento) return
            // 423 locks the preview; 403 and 404 mark it closed with the site's message; anything
            // else keeps the current data and shows a retry message.
            sessionPreview.value = when (e.status) {
                423 -> sessionPreview.value.copy(data = null, error = "", locked = true)
                403, 404 -> sessionPreview.value.copy(data = null, error = e.message ?: "", closed = true)
                else -> sessionPreview.value.copy(error = "sem resposta do site (${e.message}); tentando de novo")
            }
        } catch (e: Exception) {
            if (sessionPreview.value.event != evento) return
            sessionPreview.value =
                sessionPreview.value.copy(error = "sem resposta do site (${e.message}); tentando de novo")
        }
    }

    // Abre a sessão de um trackday e recarrega a lista.
    suspend fun openTrackday(trackday: TrackdayEvent): Pair<String?, String?> {
        // Returns (id, null) on success or (null, error text); the list is reloaded only on
        // success.
        return try {
            val id = api.openTrackday(trackday.eventId)
            loadSessions()
            Pair(id, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Pair(null, e.message ?: e.javaClass.simpleName)
        }
    }

    // Manda uma ação pro painel do evento em preview.
    fun sendToPanel(mensagem: String, action: suspend (String) -> Unit) {
        // Nothing happens without a previewed event. The action is wrapped to return null after it
        // runs, and the job gets the event and the message.
        val evento = sessionPreview.value.event ?: return
        scope.launch { StatusMessageJob({ action(it); null }, evento, mensagem, this@LiveSessionViewModel).run() }
    }

    // Recarrega a lista de sessões ao vivo.
    suspend fun loadSessions() {
        // Without a login token the list is left as it is.
        if (!prefs.hasToken()) return
        uiStateCopy.value = uiStateCopy.value.copy(loading = true)
        try {
            val toda = api.loadSite()
            // The new EventList replaces the old one entirely, which also drops the loading state
            // and any old error.
            uiStateCopy.value = EventList(toda.events, toda.trackdays, 0)
        } catch (e: CancellationException) {
            // Loading is cleared before the cancellation is rethrown, so the list is not left in
            // its loading state.
            uiStateCopy.value = uiStateCopy.value.copy(loading = false)
            throw e
        } catch (e: Exception) {
            uiStateCopy.value = uiStateCopy.value.copy(loading = false, error = e.message ?: "Não consegui ler as sessões ao vivo.")
        }
    }

    // Baixa os tempos da sessão aprovada e atualiza a volta de referência.
    suspend fun loadTimes() {
        // Only an approved session has times. Errors are ignored because the status loop calls
        // this again 5 s later.
        val sessao = liveSessionState.value?.takeIf { it.isApproved } ?: return
        try {
            val tempos = api.times(sessao.event)
            if (liveSessionState.value?.event != sessao.event) return
            times.value = tempos
            applyReference(sessao, tempos)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    /**
     * Checks run in order: pilot missing from the list, telemetry private, no valid lap yet, lap
     * unchanged. Only after all of these is the lap downloaded.
     */
    suspend fun applyReference(sessao: Participation, tempos: SessionTimes) {
        val refId = sessao.reference ?: return
        val piloto = (tempos.pilotos as List<PilotSession>).firstOrNull { it.pilotId == refId }
        // When the pilot is absent, the track reference and lastRefLap are cleared, so the lap is
        // downloaded again if the pilot returns.
        if (piloto == null) {
            val nome = sessao.referenceName
            lapMessageState.value = DriverReference(
                refId,
                nome,
                null,
                "$nome não está mais na lista de tempos (saiu, ou deixou os tempos privados)",
            )
            trackState.setPilotReference(null, null)
            lastRefLap = null
            return
        }
        // The pilot id, best session and lap number identify the best lap; an equal key means the
        // lap on the track is already current.
        val chave = Triple(piloto.pilotId, piloto.bestSession, piloto.bestN)
        val nome = piloto.name
        if (!piloto.telemetry) {
            lapMessageState.value = DriverReference(
                refId,
                nome,
                null,
                "$nome deixou a telemetria privada: a volta dele não serve de referência",
            )
            trackState.setPilotReference(null, null)
            lastRefLap = null
            return
        }
        // No valid lap yet: the message changes, but any reference already set on the track stays.
        if (piloto.bestN == null) {
            lapMessageState.value = DriverReference(refId, nome, null, "$nome ainda não tem volta válida nesta sessão")
            return
        }
        if (chave == lastRefLap) return
        // The lap can only be applied once the session's track is known and present in the track
        // list.
        val pistaId = sessao.trackLocation ?: return
        val pista = (trackState.trackList.value as List<Track2>).firstOrNull { it.id == pistaId } ?: return
        val volta = try {
            api.bestLap(piloto, sessao.event)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Keeps the last known time in the message; lastRefLap is left unchanged, so the next
            // poll retries the download.
            lapMessageState.value = DriverReference(
                refId,
                piloto.name,
                lapMessageState.value?.time,
                "não consegui baixar a volta: ${e.message}",
            )
            return
        }
        // The user may have picked another reference pilot during the download.
        if (liveSessionState.value?.reference != refId) return
        if (volta == null) {
            lapMessageState.value = DriverReference(
                refId,
                piloto.name,
                null,
                "a melhor volta de ${piloto.name} chegou sem o traçado",
            )
            return
        }
        // The key is stored only after a successful download, so every failure above is retried on
        // the next poll.
        lastRefLap = chave
        // The lap is turned into a series sized to the track path's length.
        val referencia = volta.toDataSeries(pista.path.length, "melhor de " + piloto.name)
        trackState.setPilotReference(pista.id, referencia)
        lapMessageState.value = DriverReference(refId, piloto.name, piloto.bestLap, 0)
    }

    // Cria uma sessão no site e, se pedido, já entra nela.
    suspend fun createEvent(
        name: String,
        trackName: String,
        isPrivate: Boolean,
        pin: String?,
        join: Boolean,
    ): Pair<EventoCriado?, String?> {
        // Returns (null, error) when creation fails, (created, null) on success, or (created,
        // note) when the event was created but joining it failed.
        val criado = try {
            api.createEvent(name, trackName, isPrivate, pin)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Pair(null, e.message ?: "não consegui criar a sessão")
        }
        // Joins only when asked and when no session is active.
        val erro = if (join && liveSessionState.value == null) joinEvent(criado.event, null) else null
        loadSessions()
        return Pair(criado, erro?.let { "A sessão foi criada, mas o app não entrou nela: $it" })
    }

    /**
     * True only when the live session is this event, SessionManager reports a session in progress,
     * and its current track resolves to this event.
     */
    fun isInSession(evento: String): Boolean {
        val s = liveSessionState.value ?: return false
        return s.event == evento && (trackState.uiStateCopy.value as RaceState).inSession &&
            (trackState.uiStateCopy.value as RaceState).track?.let { resolveSessionId(it.id) } == evento
    }

    // Força sair da sessão (não depende do servidor responder).
    fun leaveSession(sessao: Participation, mensagem: String?) {
        // A call for a session that is no longer current is ignored.
        if (liveSessionState.value?.event != sessao.event) return
        liveSessionState.value = null
        // The saved record is cleared first, so a restart after this point restores nothing.
        livePrefs.prefs.edit().putString("aoVivo", "").apply()
        trackState.selectedTrackFlowSource.value = null
        trackState.refreshTrackList()
        seenEvents.clear()
        eventJob?.cancel()
        telemetryState.value = TelemetryUiState()
        flagTracker.reading = null
        flagTracker.stamp = null
        currentFlag.value = null
        notifier.stopAlert()
        // Errors from the notification service are ignored.
        try {
            notifier.application.getSystemService(NotificationManager::class.java)?.cancel(3)
        } catch (e: Exception) {
        }
        currentNotice.value = null
        dismissedNotice.value = null
        trackPistasCache = null
        failures = 0
        offlineFlag.value = false
        telemetryJob?.cancel()
        times.value = null
        lapMessageState.value = null
        lastRefLap = null
        trackState.setPilotReference(null, null)
        // Volta ao modo de referência que o usuário tinha antes da sessão.
        val ajustes = trackState.settings
        // Only when the pilot mode is active: the mode saved under "referenciaAntes" comes back,
        // unless it is missing, unreadable or itself PILOTO, in which case MELHOR_SESSAO is used.
        if (ajustes.reference == ReferenceMode.PILOTO) {
            val antes = runCatching {
                ReferenceMode.valueOf(ajustes.prefs.getString("referenciaAntes", "")!!)
            }.getOrNull()
            trackState.setReferenceMode(antes?.takeIf { it != ReferenceMode.PILOTO } ?: ReferenceMode.MELHOR_SESSAO)
        }
        mensagem?.let { joinError.value = it }
        // When this runs inside pollStatus, the cancelled loop ends at its next suspension and
        // pollStatus returns right after this call.
        statusJob?.cancel()
    }

    // Entra num evento; devolve null quando entrou, ou a mensagem de erro.
    suspend fun joinEvent(evento: SiteEvent, pin: String?): String? {
        // Only one session, or one join in progress, at a time.
        if (pendingSessionName.value != null || liveSessionState.value != null) {
            return "o app já está numa sessão ao vivo"
        }
        pendingSessionName.value = evento.eventId
        try {
            val ficha = livePrefs.carConfig
            // The pilot name comes from the car data, then the account user name, or is left
            // empty.
            var nome = ficha.piloto.trim()
            if (nome.isEmpty()) {
                nome = prefs.currentAccount()?.usuario ?: ""
            }
            // Car data is sent only when it differs from a default CarData().
            val entrada = api.join(evento.eventId, nome, if (ficha == CarData()) null else ficha.toJson(), pin)!!
            // Any other reply throws here and is returned as an error message by the catch below.
            if (entrada.situacao != "pendente" && entrada.situacao != "aprovado") {
                throw IllegalStateException("o site respondeu \"${entrada.situacao}\"")
            }
            lastSeenTimestamp = 0L
            failures = 0
            offlineFlag.value = false
            // Always saved as "pendente", even when the site answered "aprovado"; the next status
            // poll promotes it and claims the track.
            saveSession(
                participation(
                    event = evento.eventId,
                    name = evento.name,
                    trackName = evento.trackName,
                    pilotId = entrada.pid,
                    status = "pendente",
                    owner = evento.owner,
                    published = evento.publicFlag,
                    isPrivate = entrada.privado,
                    telemetry = entrada.telemetria,
                    trackday = evento.trackday,
                )
            )
            startLiveUpdates()
            startTelemetryUpdates()
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            val corpo = e.body
            // The body's "pin" flag marks a private event: no PIN given asks for one, a given PIN
            // is reported as wrong.
            return if (corpo != null && corpo.optBoolean("pin")) {
                if (pin == null) "esta sessão é privada: digite o PIN" else "PIN errado"
            } else {
                e.message ?: "não deu"
            }
        } catch (e: Exception) {
            return e.message ?: e.javaClass.simpleName
        } finally {
            pendingSessionName.value = null
        }
    }

    // Entra na sessão de um trackday; devolve null quando entrou, ou a mensagem de erro.
    suspend fun joinTrackday(trackday: TrackdayEvent): String? {
        if (pendingSessionName.value != null || liveSessionState.value != null) {
            return "o app já está numa sessão ao vivo"
        }
        pendingSessionName.value = trackday.eventId
        try {
            val entrada = api.joinTrackday(trackday.eventId)
            val evento = entrada.event
            lastSeenTimestamp = 0L
            failures = 0
            offlineFlag.value = false
            val inscricao = entrada.participant
            // Joins the non-empty category and group with " › ". Example: category "GT" and an
            // empty group give "GT".
            val rotulo = listOf(entrada.categoria, entrada.grupo).filter { it.isNotEmpty() }.joinToString(" › ")
            // Saved as approved with no track, so the first "aprovado" poll calls claimTrack.
            saveSession(
                participation(
                    event = evento.eventId,
                    name = evento.name,
                    trackName = evento.trackName,
                    pilotId = inscricao.pid,
                    status = "aprovado",
                    owner = evento.owner,
                    published = evento.publicFlag,
                    isPrivate = inscricao.privado,
                    telemetry = inscricao.telemetria,
                    trackday = trackday.eventId,
                    label = rotulo,
                )
            )
            startLiveUpdates()
            startTelemetryUpdates()
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return e.message ?: e.javaClass.simpleName
        } finally {
            pendingSessionName.value = null
        }
    }

    // Devolve o evento ao vivo se a pista faz parte da sessão aprovada atual.
    fun resolveSessionId(pistaId: String): String? {
        val s = liveSessionState.value ?: return null
        if (!s.isApproved) return null
        val ancora = s.trackLocation ?: return null
        // The set of tracks is cached per anchor track and rebuilt when the anchor changes;
        // leaveSession clears it.
        val cache = trackPistasCache?.takeIf { it.first == ancora }
        val pistas = if (cache != null) {
            cache.second
        } else {
            // An anchor missing from the repository makes a set holding only the anchor id.
            val pistaAncora = (trackState.repository.listTracks() as List<Track2>).firstOrNull { it.id == ancora }
            val conjunto = if (pistaAncora != null) {
                (trackState.relatedTracks(pistaAncora) as List<Track2>).map { it.id }.toSet()
            } else {
                setOf(ancora)
            }
            trackPistasCache = Pair(ancora, conjunto)
            conjunto
        }
        return if (pistaId in pistas) s.event else null
    }

    // O piloto viu a bandeira: tira o alerta e avisa o site.
    fun acknowledgeFlag(aviso: FlagAck) {
        // The alert is cleared locally first, with or without a session.
        currentFlag.value = null
        notifier.stopAlert()
        try {
            notifier.application.getSystemService(NotificationManager::class.java)?.cancel(3)
        } catch (e: Exception) {
        }
        val sessao = liveSessionState.value ?: return
        val id = aviso.flag.id
        // Raising since to the flag id marks it as seen, so pollStatus does not show it again
        // after a restart.
        if (id > sessao.since) {
            saveSession(sessao.copy(since = id))
        }
        // Fire and forget: a failed acknowledgement is ignored.
        scope.launch {
            try {
                api.acknowledge(sessao.event, id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    // Pega a pista do evento no site e a usa como pista da sessão.
    suspend fun claimTrack(sessao: Participation) {
        // Marked approved before the download, so the next poll does not start a second claim
        // while the record is approved and has no track.
        saveSession(sessao.copy(status = "aprovado"))
        val pista = try {
            withContext(Dispatchers.IO, FetchTrack(api, sessao.event, eventKey(sessao.event), null).block<Track2>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the error is saved and trackLocation stays null, so a later "aprovado"
            // status retries the claim.
            val atual = liveSessionState.value?.takeIf { it.event == sessao.event } ?: return
            saveSession(atual.copy(trackError = e.message ?: e.javaClass.simpleName))
            return
        }
        // The session may have ended or changed during the download.
        val atual = liveSessionState.value?.takeIf { it.event == sessao.event } ?: return
        trackState.saveTrack(pista, false)
        trackState.selectedTrackFlowSource.value = pista.id
        trackState.refreshTrackList()
        saveSession(
            atual.copy(
                trackName = pista.name,
                status = "aprovado",
                trackLocation = pista.id,
                trackError = "",
            )
        )
        // A new track needs the reference lap downloaded again, so the key is reset.
        if (atual.reference != null) {
            lastRefLap = null
        }
    }

    fun startLiveUpdates() {
        statusJob?.cancel()
        // Each round polls status, then times, then waits 5 s; the loop ends once no session is
        // left.
        statusJob = scope.launch {
            while (true) {
                val sessao = liveSessionState.value ?: break
                pollStatus(sessao)
                loadTimes()
                delay(5_000)
            }
        }
    }

    fun startTelemetryUpdates() {
        telemetryJob?.cancel()
        // Errors are ignored and the last telemetry stays on screen until a poll succeeds.
        telemetryJob = scope.launch {
            while (true) {
                val sessao = liveSessionState.value ?: break
                try {
                    telemetryState.value = api.telemetry(sessao.event)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                delay(2_000)
            }
        }
    }

    fun sendFlag(cor: String, piloto: String?, pilotoNome: String?, nota: String) {
        // Builds the panel message: "aviso" is a notice, other colors name a flag, and any unknown
        // color is labelled "Verde"; a null pilot name means everyone.
        val mensagem = if (cor == "aviso") {
            "Aviso para " + (pilotoNome ?: "todos") + " mandado"
        } else {
            val nome = when (cor) {
                "vermelha" -> "Vermelha"
                "amarela" -> "Amarela"
                else -> "Verde"
            }
            nome + " para " + (pilotoNome ?: "todos") + " mandada"
        }
        sendToPanel(mensagem) { evento -> api.sendFlag(evento, cor, piloto, nota) }
    }

    /**
     * The only writer of the "aoVivo" record besides leaveSession; keys must match those read in
     * init. Null fields are written as JSONObject.NULL so that init's isNull checks read them back
     * as null.
     */
    fun saveSession(sessao: Participation) {
        liveSessionState.value = sessao
        val json = JSONObject()
            .put("evento", sessao.event)
            .put("nome", sessao.name)
            .put("pistaNome", sessao.trackName)
            .put("pid", sessao.pilotId)
            .put("situacao", sessao.status)
            .put("pistaLocal", sessao.trackLocation ?: JSONObject.NULL)
            .put("desde", sessao.since)
            .put("dono", sessao.owner)
            .put("publica", sessao.published)
            .put("privado", sessao.isPrivate)
            .put("ref", sessao.reference ?: JSONObject.NULL)
            .put("refNome", sessao.referenceName)
            .put("telemetria", sessao.telemetry)
            .put("trackday", sessao.trackday ?: JSONObject.NULL)
            .put("rotulo", sessao.label)
            .put("avisoDesde", sessao.warningSince)
            .toString()
        livePrefs.prefs.edit().putString("aoVivo", json).apply()
    }

    fun updateSharing(publica: Boolean?, telemetria: Boolean?) {
        val sessao = liveSessionState.value ?: return
        // A null argument keeps the current value; public true means not private.
        val nova = sessao.copy(
            isPrivate = if (publica != null) !publica else sessao.isPrivate,
            telemetry = telemetria ?: sessao.telemetry,
        )
        // The local state and SessionManager change at once; the site is told afterwards, and a
        // failure there is ignored.
        saveSession(nova)
        trackState.updateSharing(sessao.event, !nova.isPrivate, !nova.isPrivate && nova.telemetry)
        scope.launch {
            try {
                api.updateSharing(sessao.event, publica, telemetria)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    fun leave() {
        val sessao = liveSessionState.value ?: return
        // The local exit happens first, so leaving works without the site; the site is then told,
        // and a failure is ignored.
        leaveSession(sessao, null)
        scope.launch {
            try {
                api.leave(sessao.event)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    private fun registerFailure() {
        // Counts consecutive failures. Example: after three failed polls in a row the app is
        // marked offline until a poll succeeds.
        if (++failures >= 3) {
            offlineFlag.value = true
        }
    }

    fun dismissNotice() {
        val aviso = currentNotice.value ?: return
        currentNotice.value = null
        // The dismissed notice is replaced only when it is older than the one being dismissed now.
        if ((dismissedNotice.value?.id ?: 0L) < aviso.id) {
            dismissedNotice.value = aviso
        }
        // Saving the dismissed id as warningSince stops pollStatus from showing this notice again;
        // the site is then told, and a failure is ignored.
        val sessao = liveSessionState.value ?: return
        if (aviso.id > sessao.warningSince) {
            saveSession(sessao.copy(warningSince = aviso.id))
        }
        scope.launch {
            try {
                api.acknowledge(sessao.event, aviso.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    // Logo depois de escolher outro piloto de referência: baixa os tempos já, sem esperar a
    // próxima consulta do status, para aplicar a melhor volta dele (loadTimes -> applyReference).
    fun checkReference(): Job = scope.launch { ResumeCheckJob(this@LiveSessionViewModel).run() }

    // Voltas da sessão gravada à espera de ir para o painel ao vivo: (evento, volta), a mais
    // antiga primeiro. CallbackDispatcher enche e apara (até 50); sendLaps esvazia.
    @JvmField val lapBuffer = ArrayDeque<Pair<String, TrackSession>>()
    @JvmField var uploadJob: Job? = null

    // Manda as voltas guardadas, a mais antiga primeiro (POST ao-vivo/{evento}/volta). Uma volta
    // só sai do buffer depois de aceita; uma falha para o envio até a próxima volta chegar.
    fun sendLaps(): Job = scope.launch {
        while (true) {
            // Reads the head without removing it, so a failed post leaves the lap first in line.
            val (evento, volta) = lapBuffer.firstOrNull() ?: break
            try {
                withContext(Dispatchers.IO, app.race.PostLiveReturn(api, evento, lapJson(volta), null).block<Unit>())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure counts toward offline and stops the loop; sending resumes the next
                // time sendLaps is called.
                registerFailure()
                break
            }
            // The buffer may have been trimmed or the lap replaced meanwhile: only the lap sent
            // is dropped.
            if (lapBuffer.firstOrNull()?.second === volta) lapBuffer.removeFirst()
        }
    }

    // Corpo de uma volta para o painel: número, tempo, validade, parciais, cortes, início e
    // o traçado, quando houver.
    private fun lapJson(volta: TrackSession): JSONObject = JSONObject()
        .put("sessao", volta.sessionId)
        .put("pista", volta.trackId)
        .put("n", volta.lapCount)
        .put("tempo", volta.length)
        .put("valida", volta.active)
        .put("parciais", org.json.JSONArray(volta.points))
        .put("cortes", org.json.JSONArray(volta.samples))
        .put("inicio", volta.startTime ?: JSONObject.NULL)
        .put("quando", volta.timestamp)
        .put("traco", volta.extras ?: JSONObject.NULL)

    /** The preview's state flow, for the panel screen to publish a fresh state for its event. */
    fun sessionPreviewState(): MutableStateFlow<PanelState> = sessionPreview

    /**
     * Runs one of the organiser's pilot jobs (SessionEventAction: ApprovalJob, AllowRejoinJob,
     * RejectRequestJob, RemovePilotJob) on the panel's event, then shows [mensagem] (or the error)
     * as the panel's message.
     */
    fun runAction(mensagem: String, job: Any) = sendToPanel(mensagem) { evento ->
        when (job) {
            is ApprovalJob -> job.run(evento)
            is AllowRejoinJob -> job.run(evento)
            is RejectRequestJob -> job.run(evento)
            is RemovePilotJob -> job.run(evento)
        }
    }
}
