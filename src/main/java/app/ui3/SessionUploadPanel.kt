/*
 * Renders the body of a dialog in a scrollable column. The user picks a lap of a session, and each
 * camera source gets one row showing that video's upload state and the actions that fit it: send,
 * send on Wi-Fi only, retry, give up, accept a replacement, take it off the site, or push a
 * Wi-Fi-only entry over mobile data. The caller supplies every input, including MutableState
 * holders that the panel writes when the user changes the lap, the menu or the checkboxes, so the
 * caller can recompose. Upload entries are read through VideoUploader.findUpload and the site's
 * list through isOnAir. The private extensions below turn taps into queue changes and
 * DialogController confirmations, and refusals and errors come back as text through
 * StatusState.setStatus.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.CameraSession
import app.camera.SizeEstimate
import app.race.DeleteVideoCoroutine
import app.race.EnviadoResumo
import app.race.Submission
import app.race.UploadState
import app.race.VideoSubmission
import app.race.VideoUploader
import app.session3.LapRecord
import app.session3.SessionSummary
import app.upload.isLargeVideo
import app.widgets.LapTabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The panel only reads its lists, maps and plain values. It writes only to the MutableState
 * fields, to state, and, through callbacks and uploader, to the upload queue. Taps on a lap write
 * lapChoice and never selectedLap, so the rows follow a new lap only once the caller builds a
 * panel with the updated selectedLap.
 */
class SessionUploadPanel(
    val lapNumbers: List<Int>,
    val selectedLap: Int?,
    val laps: ArrayList<LapRecord>,
    val cameraCandidates: List<CameraSession>,
    val inOtherAccount: Boolean,
    val cachedAccount: Submission?,
    val remoteSessionId: String?,
    val uploadsFirst: Boolean,
    val uploader: VideoUploader,
    val session: SessionSummary,
    val videoById: Map<String, VideoSubmission>,
    val locallyDeleted: Set<String>,
    val wifiOnlyAllowed: Boolean,
    val conversionStates: MutableMap<String, SizeEstimate?>,
    val screenScope: CoroutineScope,
    val state: StatusState,
    val callbacks: DialogController,
    val currentLap: LapRecord?,
    val lapChoice: MutableState<Int?>,
    val otherLapsMenuOpen: MutableState<Boolean>,
    val chosenOtherLap: MutableState<Int?>,
    val showEngineLogOption: MutableState<Boolean>,
    val includeEngineLog: MutableState<Boolean>,
    val includeVideoAudio: MutableState<Boolean>,
    val siteVideoIds: State<List<EnviadoResumo>>,
) {
    /** The panel as the composable lambda a Java caller hands to a dialog slot (VideoStatusUi.VoltaSelector). */
    @JvmField
    val content: @Composable () -> Unit = { invoke() }

    /**
     * Composes from top to bottom: the lap selectors, the option checkboxes, the notices that
     * depend on the lap and the account, one row per camera (only while a lap is selected), and
     * the closing note.
     */
    @Composable
    operator fun invoke() {
        // The column scrolls, so a session with many cameras and notices still fits in the dialog.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (lapNumbers.isNotEmpty()) {
                val labels = lapNumbers.map { VideoStatusUi.voltaLabel(currentLap, session, it) }
                // indexOf gives -1 when selectedLap is null or not among lapNumbers, and
                // coerceAtLeast(0) then highlights the first tab. For example, lapNumbers [0, 3,
                // 5] with selectedLap 7 gives index 0.
                val selectedIndex = lapNumbers.indexOf(selectedLap).coerceAtLeast(0)
                // The tab index is mapped back to its lap number, so lapChoice always holds a lap
                // number and never a position.
                LapTabs(labels, selectedIndex) { index -> lapChoice.value = lapNumbers[index] }
            }
            // Filters all of laps, not lapNumbers. With no current lap every lap is offered;
            // otherwise the current lap is left out. For example, laps 1, 2, 3 with current lap 2
            // gives a menu of 1 and 3.
            val otherLaps = laps.filter { currentLap == null || it.number != currentLap.number }
            if (otherLaps.isNotEmpty()) {
                Box {
                    Text(
                        "Outra volta ▾",
                        Modifier.clickable { otherLapsMenuOpen.value = true }.padding(vertical = 8.dp),
                        color = AccentColor,
                        fontSize = 14.sp,
                    )
                    // Whether the menu is open lives in the caller's otherLapsMenuOpen, so the tap
                    // on the label and the dismiss both go through that holder.
                    DropdownMenu(
                        expanded = otherLapsMenuOpen.value,
                        onDismissRequest = { otherLapsMenuOpen.value = false },
                    ) {
                        for (other in otherLaps) {
                            // A pick closes the menu and writes the same number to chosenOtherLap
                            // and to lapChoice.
                            DropdownMenuItem(
                                text = { Text(VideoStatusUi.voltaLabel(null, session, other.number)) },
                                onClick = {
                                    otherLapsMenuOpen.value = false
                                    chosenOtherLap.value = other.number
                                    lapChoice.value = other.number
                                },
                            )
                        }
                    }
                }
            }
            // The engine-log choice appears only while showEngineLogOption is true, and every send
            // passes showEngineLogOption && includeEngineLog, so a box left checked counts for
            // nothing once the option is hidden.
            if (showEngineLogOption.value) {
                // The whole row toggles the value, and the checkbox sets it directly, so a tap on
                // either place gives the same result.
                Row(
                    Modifier.fillMaxWidth().clickable { includeEngineLog.value = !includeEngineLog.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(includeEngineLog.value, { includeEngineLog.value = it })
                    Text("Os dados do motor junto (rotação, pedal…)", fontSize = 14.sp)
                }
            }
            Row(
                Modifier.fillMaxWidth().clickable { includeVideoAudio.value = !includeVideoAudio.value },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(includeVideoAudio.value, { includeVideoAudio.value = it })
                Text("Com o som do vídeo", fontSize = 14.sp)
            }
            // Lap 0 gets the whole-session wording, and any other lap gets the per-lap wording.
            // With no lap selected nothing is shown.
            if (selectedLap != null) {
                Text(
                    if (selectedLap == 0) {
                        "Sobe em 720p, com o log da sessão: no site, ele toca por volta ou inteiro, e cada volta baixa com o overlay."
                    } else {
                        "Sobe em 720p, com os dados da volta."
                    },
                    Modifier.padding(top = 4.dp),
                    color = MutedColor,
                    fontSize = 13.sp,
                )
            }
            // Lap 0 stands for the whole session video.
            val preparing = selectedLap == 0 && cameraCandidates.any {
                // A camera counts only if its whole-session entry exists and is PREPARANDO; a
                // missing entry gives null and does not match.
                VideoUploader.findUpload(session, 0, it.fonte, videoById)?.estado == UploadState.PREPARANDO
            }
            // The conversion warning is for lap 0 only. It shows while preparing, or when some
            // camera's estimate asks for conversion and its entry is missing or not yet converted.
            // For example, convert = true with no entry gives null != true, which is true, so the
            // "Ao mandar" text appears.
            if (selectedLap == 0 && (preparing || cameraCandidates.any { camera ->
                    conversionStates[camera.fonte]?.convert == true &&
                        VideoUploader.findUpload(session, 0, camera.fonte, videoById)?.converted != true
                })
            ) {
                Text(
                    if (preparing) {
                        "Convertendo para 720p no celular. Deixe o app aberto e o celular carregando enquanto converte."
                    } else {
                        "Ao mandar, o vídeo é convertido para 720p no celular, já (uns minutos): deixe o app aberto e o celular carregando enquanto converte. Depois ele sobe sozinho, com o app fechado também."
                    },
                    Modifier.padding(top = 4.dp),
                    color = WarningColor,
                    fontSize = 13.sp,
                )
            }
            // The note about switching between cameras on the site appears only when there are at
            // least two cameras.
            if (cameraCandidates.size > 1) {
                Text(
                    "Cada câmera é um vídeo: no site, um toque troca de uma para outra tocando, no mesmo instante.",
                    Modifier.padding(top = 4.dp),
                    color = MutedColor,
                    fontSize = 13.sp,
                )
            }
            // The other-account notice takes priority; the notice about a session not yet on the
            // site appears only when the session is in this account and has no remote id.
            if (inOtherAccount) {
                Text(
                    "A sessão está na conta ${cachedAccount?.login} do site: para mandar o vídeo, mande antes a sessão a esta conta (Mandar a esta conta, no cartão).",
                    Modifier.padding(top = 6.dp),
                    color = WarningColor,
                    fontSize = 13.sp,
                )
            } else if (remoteSessionId == null) {
                // uploadsFirst picks between the wording for a session already going up and the
                // wording for a session that will go up at send time.
                Text(
                    if (uploadsFirst) {
                        "A sessão sobe para o site antes: o vídeo vai depois dela."
                    } else {
                        "Ao mandar, a sessão sobe para o site antes do vídeo."
                    },
                    Modifier.padding(top = 6.dp),
                    color = WarningColor,
                    fontSize = 13.sp,
                )
            }
            // Camera rows exist only for a selected lap; with no lap, the message further down is
            // shown instead.
            if (selectedLap != null) {
                for (camera in cameraCandidates) {
                    // submission is null when no entry exists for this session, lap and source;
                    // every branch below checks for that.
                    val submission = VideoUploader.findUpload(session, selectedLap, camera.fonte, videoById)
                    val onSite = uploader.isOnAir(session, selectedLap, camera.fonte, siteVideoIds.value)
                    // locallyDeleted is keyed by the camera's source, the same key used for
                    // conversionStates and findUpload.
                    val deleted = locallyDeleted.contains(camera.fonte)
                    // "apagado do celular" is shown only when the source is deleted, has no entry
                    // and is not on the site; every other case goes to statusFor.
                    val (statusText, statusColor) =
                        if (deleted && submission == null && !onSite) {
                            "apagado do celular" to ErrorColor
                        } else {
                            VideoStatusUi.statusFor(submission, onSite, wifiOnlyAllowed).let { (it.P as String) to Color((it.Q as W0.r_2).a.toULong()) }
                        }
                    // An absent key means the size has not been estimated yet. In that case the
                    // send link below is an inert "Mandar (…)" placeholder and the Wi-Fi rows stay
                    // hidden.
                    val sizeKnown = conversionStates.containsKey(camera.fonte)
                    val estimate = conversionStates[camera.fonte]
                    val size = estimate?.bytes
                    // isLargeVideo decides, from the lap and the byte size, whether the Wi-Fi-only
                    // path is offered.
                    val large = isLargeVideo(selectedLap, size)
                    // Bytes become MB by integer division by 1,000,000. For example, 734,500,000
                    // gives "(734 MB)", and anything under one million shows "(0 MB)".
                    val withSize: (String) -> String = { text ->
                        if (size == null) text else "$text (${size / 1_000_000} MB)"
                    }
                    // The status is cleared in the same coroutine, only after uploader.cancel has
                    // returned.
                    val cancel: () -> Unit = {
                        screenScope.launch {
                            uploader.cancel(submission)
                            state.setStatus(null)
                        }
                    }
                    // giveUp runs cancel only after the confirmGiveUp dialog. The CONFIRMAR and
                    // ERRO rows call cancel directly, without asking.
                    val giveUp: () -> Unit = { callbacks.confirmGiveUp(camera, selectedLap, submission, cancel) }
                    Row(
                        Modifier.fillMaxWidth().padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(camera.rotulo, color = TextColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        Text("  $statusText", Modifier.weight(1f), color = statusColor, fontSize = 13.sp)
                        // The first matching branch wins, in this order: CONFIRMAR, ERRO, on the
                        // site, any other entry, then no entry. So an ERRO entry whose video is
                        // also listed on the site offers retry and give-up, not take-down.
                        when {
                            submission?.estado == UploadState.CONFIRMAR -> {
                                ActionLink("Trocar", onClick = { uploader.confirmReplace(submission) })
                                ActionLink("Não", ErrorColor, cancel)
                            }
                            submission?.estado == UploadState.ERRO -> {
                                // Retry is offered only while the source is not in locallyDeleted;
                                // "Desistir" stays available either way.
                                if (!deleted) {
                                    ActionLink(
                                        "De novo",
                                        onClick = {
                                            uploader.retry(session, selectedLap, camera.fonte, submission, state)
                                        },
                                    )
                                }
                                ActionLink("Desistir", ErrorColor, cancel)
                            }
                            // A video listed on the site with no local entry can still be taken
                            // down, because onSite comes from the site list and not from the
                            // queue.
                            submission?.estado == UploadState.NO_SITE || (submission == null && onSite) -> {
                                ActionLink("Tirar do ar", ErrorColor) {
                                    callbacks.confirmTakeDown(camera, selectedLap) {
                                        screenScope.launch {
                                            // takeDown returns text only on failure, so a
                                            // successful take-down leaves the status untouched.
                                            uploader.takeDown(session, selectedLap, camera.fonte)?.let { state.setStatus(it) }
                                        }
                                    }
                                }
                            }
                            submission != null -> {
                                // "Tentar agora" appears only for entries that isRetryableQueued
                                // accepts, and it reruns the whole queue rather than this entry
                                // alone.
                                if (VideoStatusUi.isRetryableQueued(submission)) {
                                    ActionLink("Tentar agora", onClick = { uploader.retryNow() })
                                }
                                ActionLink("Desistir", ErrorColor, giveUp)
                            }
                            // Reached with no entry and nothing on the site. A deleted source or a
                            // session held by another account gets no send link.
                            !deleted && !inOtherAccount -> {
                                if (!sizeKnown) {
                                    ActionLink("Mandar (…)", MutedColor) {}
                                } else if (large && wifiOnlyAllowed) {
                                    ActionLink(
                                        withSize("Mandar pelo Wi-Fi"),
                                        onClick = {
                                            uploader.send(
                                                session, selectedLap, camera, state, inOtherAccount, cachedAccount,
                                                showEngineLogOption.value && includeEngineLog.value,
                                                includeVideoAudio.value,
                                                wifiOnly = true,
                                            )
                                        },
                                    )
                                } else {
                                    ActionLink(
                                        withSize("Mandar"),
                                        onClick = {
                                            uploader.send(
                                                session, selectedLap, camera, state, inOtherAccount, cachedAccount,
                                                showEngineLogOption.value && includeEngineLog.value,
                                                includeVideoAudio.value,
                                                wifiOnly = false,
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }
                    // These conditions repeat those of the Wi-Fi send link above, so the
                    // mobile-data alternative appears exactly under that link.
                    if (submission == null && !onSite && !deleted && !inOtherAccount && sizeKnown && large &&
                        wifiOnlyAllowed
                    ) {
                        Column(Modifier.fillMaxWidth()) {
                            Text(
                                "Só pelo Wi-Fi: sobe quando o celular entrar num Wi-Fi (com o app fechado também).",
                                color = MutedColor,
                                fontSize = 13.sp,
                            )
                            ActionLink(
                                withSize("Mandar agora pelos dados"),
                                onClick = {
                                    uploader.send(
                                        session, selectedLap, camera, state, inOtherAccount, cachedAccount,
                                        showEngineLogOption.value && includeEngineLog.value,
                                        includeVideoAudio.value,
                                        wifiOnly = false,
                                    )
                                },
                            )
                        }
                    } else if (submission != null && submission.estado == UploadState.FILA && submission.wifi &&
                        wifiOnlyAllowed
                    ) {
                        // Shown for an entry already waiting in FILA with its Wi-Fi flag set.
                        // Unlike the direct send above, this path asks first through
                        // confirmMobileData and changes the existing entry instead of enqueuing a
                        // new one.
                        Column(Modifier.fillMaxWidth()) {
                            Text(
                                "Só pelo Wi-Fi: esperando o celular entrar num Wi-Fi.",
                                color = MutedColor,
                                fontSize = 13.sp,
                            )
                            ActionLink(
                                withSize("Mandar agora pelos dados"),
                                onClick = {
                                    callbacks.confirmMobileData(camera, selectedLap, size) {
                                        // Runs only when the user confirms the mobile-data dialog.
                                        uploader.sendOverMobileData(submission)
                                    }
                                },
                            )
                        }
                    }
                    // The key is present but without an estimate when the video could not be read.
                    if (sizeKnown && estimate == null && submission == null && !deleted) {
                        // Shown only when the estimate is missing, no entry exists and the source
                        // is not deleted.
                        Text("Não consegui ler este vídeo no celular.", color = WarningColor, fontSize = 13.sp)
                    }
                    // substitui names the video the site will drop when the user taps "Trocar".
                    if (submission != null && submission.estado == UploadState.CONFIRMAR) {
                        Text(
                            "O site deixa no ar só os vídeos das voltas mais rápidas de cada dia de evento. Este entra no lugar do vídeo da ${submission.substitui}, que sai do site.",
                            color = MutedColor,
                            fontSize = 13.sp,
                        )
                    }
                    if (submission != null && submission.estado == UploadState.ERRO) {
                        // The error text gets its first letter upper-cased, trailing dots and
                        // spaces removed, and one period added. For example, "timeout. " becomes
                        // "Timeout.", and an empty text becomes ".".
                        Text(
                            submission.erro.replaceFirstChar { it.uppercase() }.trimEnd('.', ' ') + ".",
                            color = ErrorColor,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
            // Pairs with the check at the start of the camera rows: with no lap selected, this
            // line stands in for all of them.
            if (selectedLap == null) {
                Text("Esta sessão não tem vídeo de volta que valeu.", color = MutedColor, fontSize = 13.sp)
            }
            // Shown on every panel, whatever the lap or state.
            Text(
                "O envio continua com o app fechado; a notificação mostra o andamento e avisa quando acabar.",
                Modifier.padding(top = 10.dp),
                color = MutedColor,
                fontSize = 13.sp,
            )
        }
    }
}

// The panel's colours, from the app's palette (PanelColors), as VideoStatusUi.statusFor uses them.
private val AccentColor = Color(PanelColors.brightBlue.toULong())
private val MutedColor = Color(PanelColors.mutedGray.toULong())
private val WarningColor = Color(PanelColors.peachRed.toULong())
private val ErrorColor = Color(PanelColors.softRed.toULong())
private val TextColor = Color(PanelColors.pureWhite.toULong())

/** A small text button at the end of a camera row: VideoStatusUi.StatusText, the kit's touchable status text. */
@Composable
private fun ActionLink(text: String, color: Color = AccentColor, onClick: () -> Unit) {
    // Color.value is the colour packed as a ULong, and toLong passes the same bits on as a Long;
    // onClick is wrapped so StatusText can call it.
    VideoStatusUi.StatusText(text, color.value.toLong(), E4.a_2 { onClick() }, D0.p_2.of(currentComposer), 0, 0)
}

/** Whether the video was already made ready for the site (its prepared copy is set). */
private val VideoSubmission.converted: Boolean get() = arquivo.isNotEmpty()

/** Queues one source's video of the session (lap 0: the whole session); a refusal goes to [status]. */
private fun VideoUploader.send(
    session: SessionSummary, lap: Int, camera: CameraSession, status: StatusState, otherAccount: Boolean,
    account: Submission?, engine: Boolean, audio: Boolean, wifiOnly: Boolean,
) {
    // enqueue returns false on a refusal, and only then is a status set; a successful send leaves
    // the current status as it is. The message depends on whether the session is in another
    // account.
    if (!enqueue(session, lap, camera.fonte, engine, audio, wifiOnly)) {
        status.setStatus(
            if (otherAccount) "A sessão está na conta ${account?.login} do site: mande-a a esta conta antes (Mandar a esta conta, no cartão)."
            else "Não deu para mandar: entre na conta do site.",
        )
    }
}

/** Sends a failed video again from the start, with the choices it had. */
private fun VideoUploader.retry(session: SessionSummary, lap: Int, source: String, upload: VideoSubmission, status: StatusState) {
    // The failed entry's own motor, som and wifi flags are reused, so the current checkbox values
    // do not affect a retry.
    if (!enqueue(session, lap, source, upload.motor, upload.som, upload.wifi)) {
        status.setStatus("Não deu para mandar: entre na conta do site.")
    }
}

/** Gives up a video: its entry leaves the queue (a send under way stops) and its prepared copy is deleted. */
private fun VideoUploader.cancel(upload: VideoSubmission?) {
    // With no entry there is nothing to give up, so no file or queue change happens.
    if (upload == null) return
    // The prepared file named by arquivo is deleted first; then saving null under the entry's path
    // takes the entry out of the queue.
    VideoUploader.deleteLocalFile(upload.arquivo)
    save(upload.buildFilePath(), null)
}

/** The user accepted that this video takes the place of the one the site named: it goes back to the queue, confirmed. */
private fun VideoUploader.confirmReplace(upload: VideoSubmission) {
    // Every field is kept but the state (FILA) and the confirmation, which copy$default sets.
    update(upload.buildFilePath()) {
        VideoSubmission.`copy$default`(it, UploadState.FILA, 0f, null, null, null, 0.0, 0.0, 0, 0, 0L, 0, null, 0xFFF7B)
    }
    // The queue is run again after the update, so the entry, now back in FILA, is picked up.
    scheduleUploads()
}

/** A Wi-Fi-only video goes now over mobile data. */
private fun VideoUploader.sendOverMobileData(upload: VideoSubmission) {
    // Every field is kept but the Wi-Fi flag, which copy$default clears.
    update(upload.buildFilePath()) {
        VideoSubmission.`copy$default`(it, null, 0f, null, null, null, 0.0, 0.0, 0, 0, 0L, 0, null, 0x7FFFF)
    }
    // As in confirmReplace, the queue is run again after the entry changes.
    scheduleUploads()
}

/** Queued videos that wait after a passing failure (no internet, no answer) are tried again now. */
private fun VideoUploader.retryNow() = scheduleUploads()

/** Takes one source's video of a lap off the site; the error text, or null when it went. */
private suspend fun VideoUploader.takeDown(session: SessionSummary, lap: Int, source: String): String? =
    try {
        // The deletion runs on the IO dispatcher. On success the function returns null, and any
        // exception's message becomes the text returned to the caller.
        withContext(Dispatchers.IO) { DeleteVideoCoroutine(lap, session, this@takeDown, source, null).j(Unit) }
        null
    } catch (e: kotlinx.coroutines.CancellationException) {
        // CancellationException is itself an Exception, so it is rethrown before the general
        // catch; otherwise cancelling screenScope would show up as a failed take-down.
        throw e
    } catch (e: Exception) {
        "Não tirei do ar: ${e.message}"
    }

/** Asks before giving up a video (MultiAction's default kind shows the dialog and runs [cancel] on "Desistir"). */
private fun DialogController.confirmGiveUp(camera: CameraSession, lap: Int, upload: VideoSubmission?, cancel: () -> Unit) {
    // Adapts the Kotlin lambda to app.callbacks.Action, so MultiAction can run the give-up when
    // the user confirms.
    val action = object : app.callbacks.Action<Unit> {
        override fun execute() = cancel()
    }
    MultiAction(this, camera, lap, upload, action, 20).execute()
}

/** Asks before taking a video off the site. */
private fun DialogController.confirmTakeDown(camera: CameraSession, lap: Int, action: () -> Unit) {
    // The dialog title names the camera label and the lap through voltaSuffix. The action is
    // handed over wrapped and runs only from the confirm button.
    show(
        "Tirar do ar o vídeo ${camera.rotulo} ${VideoStatusUi.voltaSuffix(lap)}?",
        "Ele sai do site. O vídeo no celular continua.",
        "Tirar do ar",
        "Cancelar",
        E4.a_2 { action() },
    )
}

/** Asks before sending a Wi-Fi-only video over mobile data; [size] in bytes when known. */
private fun DialogController.confirmMobileData(camera: CameraSession, lap: Int, size: Long?, action: () -> Unit) {
    // The size appears in MB, by integer division, only when known. For example, 1,999,999 bytes
    // reads "1 MB", and a null size gives just "O vídeo".
    show(
        "Mandar o vídeo ${camera.rotulo} ${VideoStatusUi.voltaSuffix(lap)} pelos dados?",
        (if (size == null) "O vídeo" else "O vídeo (${size / 1_000_000} MB)") + " sobe agora pelos dados do celular, sem esperar o Wi-Fi.",
        "Mandar",
        "Cancelar",
        E4.a_2 { action() },
    )
}
