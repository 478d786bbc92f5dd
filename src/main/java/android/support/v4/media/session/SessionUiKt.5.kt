/*
 * Builds the session setup screen in Compose, from choosing a track and delta reference to the
 * settings and the start button. It collects the app's state flows for tracks, GPS, simulation,
 * pending session and GoPros. It remembers the local choices, seeded from stored preferences and
 * written back through the app when changed. A single selected track is worked out from the active
 * track, the user's explicit pick or the nearest track, and the delta section, summary, blockers
 * and start action all use it. The bottom panel sits outside the scroll, so the start button stays
 * in view.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import app.account.GpsStatus

import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import app.telemetry.AppController
import car.CarCard
import engine.EngineSettings
import reference.SavedReference
import ui.Btn
import ui.ConfirmHost
import ui.Muted
import app.ui3.PanelColors
import ui.RecordingExtras
import ui.Section
import ui.SectionHeader
import ui.SelectableCard
import ui.SessionArea
import ui.StatusCard
import ui.plural
import util.nowSeconds
import video.GoProSettings
import video.VideoSettings
import java.util.Locale



        /**
         * Each state flow collected below triggers recomposition when it emits. Every derived
         * value here (selected track, blocker, summary) is therefore recomputed on each pass
         * rather than stored. bluetoothOn is not read in the body.
         */
        @Composable
        fun SessionScreen(
            app: AppController,
            confirm: ConfirmHost,
            bluetoothOn: Boolean,
        ) {
            val tracks by app.trackStore.tracks.collectAsState()
            val gpsStatus by app.gps.status.collectAsState()
            val lastFix by app.gps.lastFix.collectAsState()
            val simulating by app.simulating.collectAsState()
            val pendingSession by app.trackStore.pendingSession.collectAsState()
            val goPros by app.goPro.cameras.collectAsState()
            val locationSettings by app.locationSettings.collectAsState()
            // rememberSaveable keeps the user's pick across configuration changes. The
            // remember-based values below are seeded again from the store and preferences each
            // time the screen enters composition.
            var selectedTrackId by rememberSaveable { mutableStateOf<String?>(null) }
            val requestedTrackId by app.trackStore.requestedTrackId.collectAsState()
            // Runs only when requestedTrackId changes. A null value returns early. A non-null
            // request becomes the local selection and is then cleared in the store, so the store
            // does not keep holding it.
            LaunchedEffect(requestedTrackId) {
                val requested = requestedTrackId ?: return@LaunchedEffect
                selectedTrackId = requested
                app.trackStore.clearRequestedTrack()
            }

            // Starts from the store's current delta reference. Changes go through
            // setDeltaReference further down, so the local copy and the store stay in step.
            var deltaReference by remember { mutableStateOf(app.trackStore.deltaReference) }
            // Defaults to recording on when the "gravarSessao" preference was never written.
            var record by remember { mutableStateOf(app.settings.prefs.getBoolean("gravarSessao", true)) }
            var layoutKind by remember {
                // Falls back to "MAPA" when "areaSessao" is missing. SessionArea.fromName then
                // maps the stored name to an area.
                val name = app.settings.prefs.getString("areaSessao", "MAPA")!!
                mutableStateOf(SessionArea.fromName(name))
            }
            var showDelta by remember { mutableStateOf(app.settings.prefs.getBoolean("deltaNaTela", true)) }
            var channels by remember {
                val prefs = app.settings.prefs
                mutableStateOf(
                    prefs.getBoolean("areaNaTela", prefs.getString("areaSessao", "MAPA") != "NADA"),
                )
            }
            var settingsExpanded by rememberSaveable { mutableStateOf(false) }
            var showPanel by remember { mutableStateOf(false) }

            // Chave que só muda a cada 5 s do fix, pra não recalcular a cada leitura.
            val bestLap = lastFix?.let { fix -> (fix.time / 5).toLong() }

            // Fix de até 2 minutos atrás; mais velho que isso não vale pra distância.
            val recentFix = lastFix?.takeIf { fix -> nowSeconds() - fix.time < 120.0 }

            // The keys make this recompute only when the track list changes, the 5-second bucket
            // changes, or the fix switches between recent and stale. For example, fix times 1003.2
            // and 1004.9 both give bucket 200, so no new search runs between them.
            val nearestTrack = remember(tracks, bestLap, recentFix == null) {
                app.trackStore.nearest(recentFix)
            }
            // Distances are keyed the same way as nearestTrack, so both refresh together. They are
            // computed with the same recentFix, which is null when the fix is older than two
            // minutes.
            val distances = remember(tracks, bestLap, recentFix == null) {
                tracks.associate { track -> track.id to distanceTo(track, recentFix) }
            }

            val activeTrackId by app.trackStore.activeTrackId.collectAsState()
            // The active track is looked up in the current list. An active id that is not among
            // the tracks gives null, the same as having no active session track.
            val activeTrack = if (activeTrackId != null) {
                tracks.firstOrNull { it.id == activeTrackId }
            } else {
                null
            }

            // && binds tighter than ||. So "no track" holds, when nothing is active, either when
            // the sentinel "__sem_pista__" is picked, or when there is no pick, no nearest track
            // and an empty track list.
            val noTrack = activeTrack == null &&
                (selectedTrackId == "__sem_pista__" ||
                    selectedTrackId == null && nearestTrack == null && tracks.isEmpty())

            // Precedence: the active track first, then the track whose id matches the user's pick,
            // then the nearest track. A picked id that no longer exists silently falls back to
            // nearest. The no-track case forces null.
            val selectedTrack = if (activeTrack == null) {
                if (!noTrack) {
                    tracks.firstOrNull { it.id == selectedTrackId } ?: nearestTrack
                } else {
                    null
                }
            } else {
                activeTrack
            }

            val context = LocalContext.current
            // One lap-history summary per track id, rebuilt only when the track list changes.
            val trackSummaries = remember(tracks) {
                tracks.associate { track -> track.id to app.lapHistory.summaryFor(track.id) }
            }

            // The camera permission is checked on every recomposition. phoneVideo is a lambda, so
            // the video setting and the permission are read at the moment it is called, such as at
            // start.
            val autoRecord = ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") ==
                PackageManager.PERMISSION_GRANTED
            val phoneVideo = { app.settings.video && autoRecord }

            // The dialog appears only while a track is selected. "Abrir pista" closes it and opens
            // the track. The second button closes it and starts the session with that track
            // anyway. Tapping outside only closes it.
            if (showPanel && selectedTrack != null) {
                AlertDialog(
                    onDismissRequest = { showPanel = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showPanel = false
                                confirm.openTrack(selectedTrack)
                            },
                        ) {
                            Text("Abrir pista")
                        }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = {
                                showPanel = false
                                app.startSession(selectedTrack, phoneVideo())
                            },
                        ) {
                            Text("Iniciar mesmo assim")
                        }
                    },
                    title = { Text("Iniciar sessão") },
                    text = { Text("Confira a pista antes de iniciar a sessão.") },
                    containerColor = PanelColors.DialogBackground,
                )
            }

            // The outer column splits the screen in two. The weighted inner column takes the
            // leftover height and scrolls, and the bottom start panel keeps its natural height.
            Column(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(12.dp),
                ) {
                    // A pending session whose handled flag is set is treated as absent, so its
                    // card disappears once it has been dealt with.
                    val pending = pendingSession?.takeUnless { it.handled }
                    if (pending != null) {
                        PendingSessionCard(app, confirm, pending)
                    }

                    StatusCard(app, true) { confirm.openSetup() }

                    val user by app.account.user.collectAsState()
                    // The warning shows only for a signed-in user with uploads enabled, an
                    // incomplete car and no simulation. Without simulation, that session's upload
                    // goes private.
                    if (user != null && app.settings.uploadEnabled && !app.settings.car.isComplete && !simulating) {
                        Muted(
                            "Faltam dados do carro (Editar, acima): a sessão sobe privada, fora do ranking.",
                            color = PanelColors.Secondary,
                        )
                    }

                    GpsStatus(app, gpsStatus)
                    CarCard(app, confirm)

                    SectionHeader("Pista")

                    if (activeTrack != null) {
                        SelectableCard(borderColor = PanelColors.Accent) {
                            Text(activeTrack.name ?: "", color = PanelColors.TextPrimary)
                        }
                    }

                    // Empty state: there is no active track and no stored tracks, so recording or
                    // downloading a track are the only ways forward.
                    if (activeTrack == null && tracks.isEmpty()) {
                        Muted(
                            "Nenhuma pista ainda: grave uma volta de reconhecimento no autódromo, ou baixe a pista do banco do site.",
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Btn(
                                "Gravar a pista",
                                modifier = Modifier.weight(1f),
                                onClick = { confirm.startRecording() },
                            )
                            Btn(
                                "Baixar do banco",
                                modifier = Modifier.weight(1f),
                                onClick = { confirm.downloadTrack() },
                            )
                        }
                    }

                    // A mais próxima primeiro; o resto mantém a ordem.
                    val sortedTracks = remember(tracks, nearestTrack?.id) {
                        // Boolean compareTo orders false before true. If first is the nearest and
                        // second is not, false.compareTo(true) is -1 and first comes ahead.
                        // sortedWith is stable, so every other pair compares equal and keeps its
                        // original order.
                        tracks.sortedWith { first, second ->
                            (second.id == nearestTrack?.id).compareTo(first.id == nearestTrack?.id)
                        }
                    }
                    // While a session track is active, the pick list is hidden and only the active
                    // track card above is shown.
                    for (track in if (activeTrack != null) emptyList() else sortedTracks) {
                        val selected = track.id == selectedTrack?.id
                        val distance = distances[track.id]
                        // A tap records the pick locally, which drives selectedTrack. It also
                        // tells the store, which may use the selection elsewhere.
                        SelectableCard(
                            onClick = {
                                selectedTrackId = track.id
                                app.trackStore.select(track)
                            },
                            borderColor = if (selected) PanelColors.Accent else null,
                        ) {
                            Column {
                                Text(
                                    track.name ?: "",
                                    color = if (selected) PanelColors.Accent else PanelColors.TextPrimary,
                                )
                                // The distance line is hidden while simulating, and when there was
                                // no entry for this track.
                                if (distance != null && !simulating) {
                                    Text(formatDistance(distance), color = PanelColors.Secondary, fontSize = 12.sp)
                                }
                            }
                        }
                    }

                    // Picking this card stores the sentinel id, which turns noTrack on.
                    if (activeTrack == null) {
                        SelectableCard(
                            onClick = { selectedTrackId = "__sem_pista__" },
                            borderColor = if (noTrack) PanelColors.Accent else null,
                        ) {
                            Text(
                                "Sem pista (só gravar)",
                                color = if (noTrack) PanelColors.Accent else PanelColors.TextPrimary,
                            )
                        }
                    }

                    // Atalhos pra tela dedicada.
                    if (tracks.isNotEmpty() || activeTrack != null) {
                        Btn(
                            "Pistas e traçados",
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { confirm.openTrackList() },
                        )
                    }

                    // The ranking shortcut appears only when the resolved track carries a ranking
                    // id.
                    val rankingId = selectedTrack?.rankingId
                    if (rankingId != null) {
                        Btn(
                            "Ranking desta pista no site",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 6.dp),
                            onClick = { confirm.openRanking(rankingId) },
                        )
                    }

                    // The delta section applies only when a track is in play. With "Sem pista" it
                    // is hidden entirely.
                    if (!noTrack) {
                        SectionHeader("Referência do delta", showDelta) { checked ->
                            showDelta = checked
                            app.settings.setShowDelta(checked)
                        }
                        if (!showDelta) {
                            Muted("Desligado: a tela da sessão mostra só os tempos, sem o delta.")
                        }
                        if (showDelta) {
                            val reference by app.delta.reference.collectAsState()
                            // The reference counts as ready only when one exists and reports
                            // isReady. The picker receives this flag alongside the current choice.
                            val referenceReady = reference != null && reference!!.isReady
                            DeltaReferencePicker(deltaReference, referenceReady) { chosen ->
                                deltaReference = chosen
                                app.trackStore.setDeltaReference(chosen)
                            }
                            // The choice is dispatched by enum position. Ordinal 1 shows track
                            // laps, 3 shows track sessions and 4 shows the saved reference. Any
                            // other choice adds no panel.
                            when (deltaReference.ordinal) {
                                1 -> TrackLapsReference(app, confirm, selectedTrack)
                                3 -> TrackSessionsReference(app, confirm, selectedTrack)
                                4 -> SavedReference(app)
                                else -> {}
                            }
                        }
                    }

                    // ---- Ajustes da sessão: um bloco só pra tudo que não é alerta de volta.
                    val autoStart by app.autoStart.state.collectAsState()
                    // Locale.ROOT keeps the lowercase label independent of the device language.
                    val areaText = if (channels) {
                        "tela: ".plus(layoutKind.label.lowercase(Locale.ROOT))
                    } else {
                        "só os tempos na tela"
                    }
                    // listOfNotNull drops the switched-off items. For example, area on, recording
                    // on, video off, two GoPros enabled and auto-start off gives three parts
                    // joined with " · ".
                    val fullDetails = listOfNotNull(
                        areaText,
                        if (record) "grava no celular" else "sem gravar no celular",
                        if (app.settings.video) "vídeo" else null,
                        if (goPros.isNotEmpty() && app.settings.gopro) plural(goPros.size, "GoPro", "GoPros") else null,
                        if (autoStart.enabled) "automática ligada" else null,
                    ).joinToString(" · ")

                    // The section header carries the collapsed summary, and each tap flips
                    // settingsExpanded. That value is saveable, so it survives rotation.
                    Section("Ajustes da sessão", fullDetails, settingsExpanded) {
                        settingsExpanded = !settingsExpanded
                    }

                    if (settingsExpanded) {
                        SectionHeader("Tela da sessão", channels) { checked ->
                            channels = checked
                            app.settings.setAreaOnScreen(checked)
                        }
                        if (channels) {
                            // Sem dados do motor, a área MOTOR não é oferecida.
                            val areas = SessionArea.entries.filter { area ->
                                !(area == SessionArea.MOTOR && app.gpsOnly)
                            }
                            // labels and areas share indices, so the grid's index maps straight
                            // back to the area.
                            val labels = areas.map { it.label }
                            // indexOf returns -1 when the stored area was filtered out, such as
                            // MOTOR while gpsOnly is set.
                            val selectedIndex = areas.indexOf(layoutKind)
                            // Exactly three areas are laid out in three columns. Any other count
                            // uses two.
                            val columns = if (areas.size == 3) 3 else 2
                            OptionGrid(labels, selectedIndex, columns) { index ->
                                val area = areas[index]
                                // Updates the local choice, which redraws the grid and the
                                // summary, then persists it through the app.
                                layoutKind = area
                                app.settings.setSessionArea(area)
                            }
                        } else {
                            Muted("Desligado: os tempos ficam com a tela toda.")
                        }

                        SectionHeader("Gravação")
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text("Gravar a sessão no celular", color = PanelColors.TextPrimary)
                                if (!record) {
                                    Text(
                                        "Desligado: em Logs a sessão fica só com as voltas — sem gráfico e sem o site.",
                                        color = PanelColors.Secondary,
                                        fontSize = 12.sp,
                                    )
                                }
                            }
                            // The local flag redraws the hint text and the summaries at once.
                            // app.setRecordSession applies the change in the app itself.
                            Switch(
                                checked = record,
                                onCheckedChange = { checked ->
                                    record = checked
                                    app.setRecordSession(checked)
                                },
                            )
                        }

                        // Engine settings are offered only when the app is not limited to GPS
                        // data.
                        if (!app.gpsOnly) {
                            EngineSettings(app)
                        }
                        VideoSettings(app)
                        GoProSettings(app)
                        AutoSessionSettings(app, confirm)
                        RecordingExtras(app)
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                }

                // ---- Inicia
                val distance = if (selectedTrack != null) distances[selectedTrack.id] else null
                // Collected so that a change in reference info refreshes the remembered label
                // below.
                val referenceInfo by app.delta.referenceInfo.collectAsState()
                // The label is recomputed only when the track, the reference choice or the
                // reference info changes, not on every recomposition.
                val referenceText = remember(selectedTrack?.id, deltaReference, referenceInfo) {
                    referenceLabel(app, deltaReference, selectedTrack)
                }

                // Fine location permission is checked on each recomposition, so granting it
                // elsewhere enables the button on the next pass.
                val locationGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED
                // Checked in order, and the first failing condition wins: location permission,
                // then the location setting, then a missing track choice. Simulation skips the two
                // location checks. The "no track" choice satisfies the third.
                val startBlocker = if (!locationGranted && !simulating) {
                    "Falta a localização do celular (acima): sem ela não há cronômetro."
                } else if (!locationSettings.enabled && !simulating) {
                    "A localização do celular está desligada (acima): sem ela não há cronômetro."
                } else if (selectedTrack == null && !noTrack) {
                    "Escolha a pista acima, ou \"Sem pista\" para só gravar."
                } else {
                    null
                }

                // With no track and noTrack off, the label is null and drops out of the summary.
                val trackLabel = selectedTrack?.name ?: if (noTrack) "Sem pista (só gravar)" else null

                // The "contra" part appears only with a track and the delta shown. For example, a
                // named track, delta on, no video, no GoPro and recording on gives "name · contra
                // <reference>".
                val summary = listOfNotNull(
                    trackLabel,
                    if (selectedTrack != null && showDelta) "contra $referenceText" else null,
                    if (phoneVideo()) "vídeo do celular" else null,
                    if (goPros.isNotEmpty() && app.settings.gopro) plural(goPros.size, "GoPro", "GoPros") else null,
                    if (!record) "sem gravar no celular" else null,
                ).joinToString(" · ")

                HorizontalDivider(color = PanelColors.Divider)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(PanelColors.Panel)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    // An empty summary would leave a blank line, so the text is skipped. The
                    // summary is capped at two lines with an ellipsis.
                    if (summary.isNotEmpty()) {
                        Text(
                            summary,
                            color = PanelColors.TextPrimary,
                            fontSize = 13.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // A blocker message takes priority. Otherwise the far-away warning appears
                    // only when the track is more than 2000.0 away and no simulation runs.
                    if (startBlocker != null) {
                        Text(startBlocker, color = PanelColors.Secondary, fontSize = 13.sp)
                    } else if (selectedTrack != null && distance != null && distance > 2000.0 && !simulating) {
                        val distanceText = formatDistance(distance)
                        Text(
                            "${selectedTrack.name} está $distanceText: nenhuma volta vai contar até você chegar lá.",
                            color = PanelColors.Secondary,
                            fontSize = 13.sp,
                        )
                    }

                    // The start button is enabled exactly when no blocker applies.
                    val CTA = startBlocker == null
                    Btn(
                        "Iniciar sessão",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp)
                            .padding(top = 4.dp),
                        primary = true,
                        enabled = CTA,
                        onClick = {
                            if (app.shouldConfirmStart(selectedTrack)) {
                                // The app decides whether this track needs confirmation. If so,
                                // only the dialog opens, and starting waits for its button.
                                showPanel = true
                            } else {
                                // phoneVideo() is evaluated at click time, so it uses the current
                                // video setting and camera permission.
                                app.startSession(selectedTrack, phoneVideo())
                            }
                        },
                    )
                }
            }
        }
