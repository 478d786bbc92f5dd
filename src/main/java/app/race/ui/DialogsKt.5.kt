/*
 * Renders the live race-session control panel as a Compose screen. While the panel is shown it
 * keeps the session open through the controller's open(), collects the controller's session
 * preview state and redraws from each new value. From the dashboard data it builds, in order: the
 * event header, the PIN box, the flag in force, flag and warning sending, join requests, removed
 * pilots, a two-column pilot grid sorted by best lap, recent flags and the admin session actions.
 * Remembered local state holds the selected pilot, the flag target and the PIN dialog mode.
 * Actions either call the controller directly or launch its calls in a remembered coroutine scope,
 * and the pilot and PIN dialogs are emitted after the scrolling column.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.race.FlagPanel
import app.telemetry.approve
import app.telemetry.changePin
import app.telemetry.makePrivate
import app.telemetry.makePublic
import app.telemetry.open
import app.telemetry.readmit
import app.telemetry.reject
import app.telemetry.removePilot
import app.ui3.PanelAccent as AccentColor
import app.ui3.PaletteColors.surface as DialogBackground
import app.ui3.PanelError as ErrorColor
import app.ui3.InfoText as HeaderText
import app.ui3.MonoFontFamily
import app.ui3.PanelMuted as MutedColor
import app.ui3.ConfirmCallback as Navigator
import app.ui3.PanelCard as NoticeBanner
import app.ui3.PanelCard
import app.ui3.PanelShape
import app.ui3.SectionTitle as SectionLabel
import app.ui3.LiveSessionPanel as SessionPanelRoute
import app.ui3.SubtitleText
import app.ui3.PanelSuccess as SuccessColor
import app.ui3.PanelText as TextColor
import app.ui3.ActionButton as ToggleRow
import app.ui3.UiComponents.formatDate
import app.ui3.UiComponents.formatTime
import androidx.compose.runtime.rememberCoroutineScope as rememberPanelScope
import app.race.PilotSession as Pilot
import app.race.ApiParsersKt.newRandomPin as generatePin
import app.telemetry.AppController
import kotlinx.coroutines.launch

/**
 * The confirm callback's advance() is the only way back out, offered once the session reports
 * closed. The panel's eventName keys the open effect, and the panel itself is handed to open().
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("liveSessionPanelScreen")
fun RaceSessionPanel(appController: AppController, confirm: Navigator, panel: SessionPanelRoute) {
    val controller = appController.liveSession
    // This scope is given only to open(); button actions use panelScope, which is created
    // separately below.
    val openScope = rememberPanelScope()
    // Keyed on the session id: switching sessions disposes the old effect, so the old loading stops
    // before open() is called for the new id, and it also stops when the panel leaves composition.
    DisposableEffect(panel.eventName) {
        val loading = controller.open(panel, openScope)
        onDispose { loading.cancel() }
    }
    // Every emission recomposes the whole panel. There are three cases: no event (banner), an
    // event without data (loading or error), and an event with data (full panel).
    val sessionState by controller.sessionPreviewFlow.collectAsState()
    val panelScope = rememberPanelScope()
    val endDialog = app.ui3.UiComponents.rememberConfirmDialog(D0.p_2.of(androidx.compose.runtime.currentComposer))
    var selectedPilot by remember { mutableStateOf<Pilot?>(null) }
    // The flag's target (id, name): a trackday group or the pilot whose tile was touched; null is everyone.
    var flagTarget by remember { mutableStateOf<Pair<String, String>?>(null) }
    // Non-null while the PIN dialog is open: "privada" makes the session private, any other value changes the PIN.
    var pinDialog by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
        // The panel shows once a session was opened; without one the banner shows instead.
        if (sessionState.event != null) {
            val dashboard = sessionState.data
            if (dashboard != null) {
                val event = dashboard.event
                SubtitleText(event.name, 20.sp)
                val createdByMe = dashboard.owner
                // Parts are joined with " · ", and an empty track name turns into null so
                // listOfNotNull drops it. An example result is "Pista X · <date> · privada · por
                // Ana · aberta".
                HeaderText(
                    listOfNotNull(
                        event.trackName.ifEmpty { null },
                        formatDate(event.createdAt),
                        if (event.publicFlag) "pública" else "privada",
                        if (createdByMe) "criada por você" else "por " + event.responsible,
                        if (event.isOpen) "aberta" else "encerrada",
                    ).joinToString(" · ")
                )
                if (sessionState.error.isNotEmpty()) {
                    HeaderText(sessionState.error, ErrorColor)
                }
                // Message colour is chosen by prefix. Text starting with "Não deu" or "Você" is
                // shown as an error, and anything else as success.
                if (sessionState.message.isNotEmpty()) {
                    HeaderText(
                        sessionState.message,
                        if (!sessionState.message.startsWith("Não deu") && !sessionState.message.startsWith("Você")) {
                            SuccessColor
                        } else {
                            ErrorColor
                        },
                    )
                }
                // The PIN is shown only while the event is open and a PIN exists. Only admins get
                // "Trocar", which sets pinDialog to a value other than "privada" and so opens the
                // dialog in change-PIN mode.
                if (dashboard.pin != null && event.isOpen) {
                    Row(
                        Modifier.fillMaxWidth().padding(top = 8.dp).border(1.dp, AccentColor, PanelShape).padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text("PIN DA SESSÃO", color = MutedColor, fontSize = 12.sp, letterSpacing = 1.sp)
                            Text(
                                dashboard.pin,
                                color = TextColor,
                                fontSize = 40.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = MonoFontFamily,
                                letterSpacing = 8.sp,
                            )
                        }
                        if (dashboard.admin) {
                            ToggleRow("Trocar") { pinDialog = "" }
                        }
                    }
                    HeaderText("Passe o PIN para quem vai correr.")
                }
                val flags = dashboard.bandeiras as List<FlagPanel>
                // The flag currently in force is the newest entry that is not a plain warning.
                val currentFlag = flags.firstOrNull { it.color != "aviso" }
                var pilotSummary = ""
                if (currentFlag != null) {
                    Column(
                        Modifier.fillMaxWidth().padding(top = 10.dp).background(Color(colorForName(currentFlag.color).toULong()), PanelShape)
                            .padding(12.dp)
                    ) {
                        // Yellow gets black text; every other flag colour gets white text.
                        val flagTextColor = if (currentFlag.color == "amarela") Color.Black else Color.White
                        val kind = currentFlag.color
                        Text(
                            "PISTA EM " + when (kind) {
                                "vermelha" -> "VERMELHA"
                                "amarela" -> "AMARELA"
                                else -> "VERDE"
                            },
                            color = flagTextColor,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 1.sp,
                        )
                        // With a group or pilot as target, the name is shown, falling back to "um
                        // grupo" when targetName is null.
                        if (currentFlag.target != "todos") {
                            Text(
                                "para " + (currentFlag.targetName ?: "um grupo"),
                                color = flagTextColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        val sentAt = formatTime(currentFlag.created)
                        // An empty author adds nothing, so the line ends at "viram". For example,
                        // 7 notified out of 9 targets with no author reads "desde <time> · 7 de 9
                        // viram".
                        val byAuthor = currentFlag.by.ifEmpty { null }?.let { " · por $it" } ?: ""
                        Text(
                            "desde " + sentAt + " · " + currentFlag.notified + " de " + currentFlag.targets +
                                " viram" + byAuthor,
                            color = flagTextColor,
                            fontSize = 13.sp,
                        )
                    }
                }
                // Flag and warning sending is offered only while the event is open. The admin flag
                // is not checked here.
                if (event.isOpen) {
                    // Remembered inside the isOpen branch, so if the event closes and reopens,
                    // the draft warning starts over as "".
                    var warningText by remember { mutableStateOf("") }
                    SectionLabel("Bandeira para " + (flagTarget?.second ?: "todos"))
                    if (dashboard.alvos.isNotEmpty()) {
                        Text("Para:", color = MutedColor, fontSize = 13.sp)
                        FlowRow(
                            Modifier.padding(top = 4.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            // Targets are converted to Kotlin Pairs so they compare equal to
                            // flagTarget. Tapping the selected target again clears it back to
                            // everyone.
                            for (target in dashboard.alvos.map { (it as q4.Pair<String, String>).toPair() }) {
                                ToggleRow(target.second, primary = flagTarget == target) {
                                    flagTarget = if (flagTarget == target) null else target
                                }
                            }
                        }
                    }
                    // A red border around the lights marks that the next flag goes only to the
                    // chosen target.
                    Box(
                        if (flagTarget != null) {
                            Modifier.border(3.dp, ErrorColor, PanelShape).padding(6.dp)
                        } else {
                            Modifier
                        }
                    ) {
                        // A tap on a light sends at once, with the current target's id and name
                        // (both null for everyone) and an empty note.
                        TrafficLightRow(onSelect = { flag -> controller.sendFlag(flag, flagTarget?.first, flagTarget?.second, "") })
                    }
                    HeaderText(
                        if (flagTarget != null) {
                            "Só para " + flagTarget!!.second + ". Sai na hora, sem confirmar."
                        } else {
                            "Sai na hora, sem confirmar. Para um piloto só, toque no bloco dele."
                        },
                        if (flagTarget != null) ErrorColor else MutedColor,
                    )
                    OutlinedTextField(
                        value = warningText,
                        onValueChange = { warningText = it },
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                        label = { Text("Aviso") },
                        singleLine = true,
                    )
                    // The button stays disabled until the warning has non-blank text. It then
                    // sends the kind "aviso" to the same target as the lights.
                    ToggleRow(
                        "Mandar o aviso" + (flagTarget?.let { " para " + it.second } ?: ""),
                        Modifier.fillMaxWidth().padding(top = 6.dp),
                        enabled = warningText.isNotBlank(),
                    ) { controller.sendFlag("aviso", flagTarget?.first, flagTarget?.second, warningText) }
                }
                // Pending pilots are listed only while the event is open. Everyone sees the names,
                // but only admins get the reject and approve buttons.
                val pending = (dashboard.pilotos as List<Pilot>).filter { it.status == "pendente" }
                if (pending.isNotEmpty() && event.isOpen) {
                    // evento0 picks the wording only: a request to join, or a removed pilot asking
                    // to come back.
                    val asksToJoin = dashboard.evento0
                    SectionLabel(if (asksToJoin) "Pedindo para entrar" else "Pedindo para voltar")
                    for (pilot in pending) {
                        Row(
                            Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                pilot.name + (if (pilot.displayName().isNotEmpty()) " · " + pilot.displayName() else ""),
                                Modifier.weight(1f),
                                color = TextColor,
                            )
                            if (dashboard.admin) {
                                ToggleRow("Recusar") { controller.reject(pilot) }
                                ToggleRow("Aprovar", primary = true) { controller.approve(pilot) }
                            }
                        }
                    }
                    HeaderText(
                        if (asksToJoin) {
                            "Quem não tem inscrição aprovada neste evento pede para entrar na sessão de hoje."
                        } else {
                            "Pilotos tirados que pediram para voltar."
                        }
                    )
                }
                val refused = (dashboard.pilotos as List<Pilot>).filter { it.status == "recusado" }
                // Pilots with status "recusado" are shown only to admins of an open event. Each
                // has a readmit button.
                if (refused.isNotEmpty() && event.isOpen && dashboard.admin) {
                    SectionLabel("Fora da sessão")
                    for (pilot in refused) {
                        Row(
                            Modifier.fillMaxWidth().padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                pilot.name + (if (pilot.displayName().isNotEmpty()) " · " + pilot.displayName() else ""),
                                Modifier.weight(1f),
                                color = TextColor,
                            )
                            ToggleRow("Deixar voltar") { controller.readmit(pilot) }
                        }
                    }
                    HeaderText("Tirados por quem modera: só voltam quando você deixar.")
                }
                // A missing bestLap sorts as Double.MAX_VALUE, so pilots without a lap go last.
                // For example, laps 62.1, none and 60.4 order as 60.4, 62.1, none.
                val activePilots = (dashboard.pilotos as List<Pilot>).filter { it.isApproved() }
                    .sortedWith(compareBy<Pilot> { it.bestLap ?: Double.MAX_VALUE })
                // Pilots who left or were removed stay listed only if they already ran laps.
                val leftPilots = (dashboard.pilotos as List<Pilot>).filter {
                    (it.status == "saiu" || it.status == "recusado") && it.laps > 0
                }
                // The summary counts approved pilots whose location is "pista". Five active pilots
                // with three on track gives the heading "Pilotos · 3 na pista de 5".
                if (activePilots.isNotEmpty()) {
                    pilotSummary = " · " + activePilots.count { it.location == "pista" } + " na pista de " + activePilots.size
                }
                SectionLabel("Pilotos" + pilotSummary)
                if (activePilots.isEmpty()) {
                    HeaderText("Ninguém na sessão ainda.")
                }
                // The leader lap is the first sorted pilot's best lap. It is null when nobody is
                // active or the fastest has no lap, and every tile receives it.
                val leaderLap = activePilots.firstOrNull()?.bestLap
                // Approved pilots come first, then those who left, two per row. Five tiles make
                // rows of 2, 2 and 1.
                for (pair in (activePilots + leftPilots).chunked(2)) {
                    Row(
                        Modifier.fillMaxWidth().padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        for (pilot in pair) {
                            // A tile tap opens that pilot's dialog and also toggles the flag
                            // target to the pilot. Tapping the same pilot again, matched by id,
                            // resets the target to everyone.
                            LapRow(pilot, leaderLap, Modifier.weight(1f)) {
                                selectedPilot = pilot
                                flagTarget = if (flagTarget?.first == pilot.pilotId) null else pilot.pilotId to pilot.name
                            }
                        }
                        // A spacer fills the empty half of an odd last row, so the single tile
                        // keeps half the width.
                        if (pair.size == 1) {
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
                HeaderText("Verde: na pista. Laranja: no box. Cinza: fora da sessão. Borda vermelha: bandeira que ele não viu.")
                if (flags.isNotEmpty()) {
                    SectionLabel("Últimas bandeiras")
                    // Only the first six entries of the flag list are shown.
                    for (flag in flags.take(6)) {
                        val target = if (flag.target == "todos") {
                            "todos"
                        } else {
                            // A non-everyone target is resolved in this order: the stored
                            // targetName, then the name of a pilot whose id matches, then "um
                            // piloto".
                            flag.targetName
                                ?: (dashboard.pilotos as List<Pilot>).firstOrNull { it.pilotId == flag.target }?.name
                                ?: "um piloto"
                        }
                        val sentAt = formatTime(flag.created)
                        // A warning shows its note in quotes. A flag shows its colour word in
                        // sentence case, so "VERMELHA" becomes "Vermelha", and any unknown colour
                        // becomes "Verde".
                        val label = if (flag.color == "aviso") {
                            "Aviso “" + flag.note + "”"
                        } else {
                            val kind = flag.color
                            when (kind) {
                                "vermelha" -> "VERMELHA"
                                "amarela" -> "AMARELA"
                                else -> "VERDE"
                            }.lowercase().replaceFirstChar { it.uppercase() }
                        }
                        Text(
                            sentAt + " · " + label + " · para " + target + " · " + flag.notified + " de " +
                                flag.targets + " viram",
                            Modifier.padding(vertical = 2.dp),
                            color = MutedColor,
                            fontSize = 13.sp,
                        )
                    }
                }
                // Session controls and the sponsor section appear only for admins while the event
                // is open.
                if (dashboard.admin && event.isOpen) {
                    SectionLabel("Sessão")
                    PanelCard {
                        if (event.publicFlag) {
                            // Making the session private first opens the PIN dialog in "privada"
                            // mode. Making it public launches the controller call at once, with no
                            // dialog.
                            ToggleRow("Tornar privada") { pinDialog = "privada" }
                        } else {
                            ToggleRow("Tornar pública") { panelScope.launch { controller.makePublic(dashboard) } }
                        }
                        // Ending it asks first (ActionLambda kind 15, then ViewModelTask kind 0: encerrar).
                        ToggleRow("Encerrar", Modifier.padding(top = 8.dp)) { app.gopro.ActionLambda(endDialog, dashboard, controller, 15).a() }
                    }
                    SponsorSection(appController, event)
                }
            } else {
                // While the data is missing, the error is shown in red if there is one, otherwise
                // a muted loading text.
                HeaderText(
                    sessionState.error.ifEmpty { "Carregando o painel…" },
                    if (sessionState.error.isNotEmpty()) ErrorColor else MutedColor,
                )
                // The back button appears only once the state reports the session closed.
                if (sessionState.closed) {
                    ToggleRow("Voltar", Modifier.padding(top = 8.dp)) { confirm.advance() }
                }
            }
        } else {
            // This banner is shown when the state has no event, meaning the user no longer takes
            // part in the session.
            NoticeBanner(color = ErrorColor) {
                Text("Você não participa mais desta sessão.")
            }
        }
    }
    // Copying the state into a local value lets the null check smart-cast it inside the dialog
    // lambdas.
    val pilot = selectedPilot
    if (pilot != null) {
        val dashboard = sessionState.data
        // Removal is offered only to admins, only for pilots whose mine flag is false, and only
        // while dashboard data exists.
        val canRemove = dashboard != null && dashboard.admin && !pilot.mine
        AlertDialog(
            onDismissRequest = { selectedPilot = null },
            confirmButton = {
                TextButton(onClick = { selectedPilot = null }) { Text("Fechar") }
            },
            dismissButton = {
                if (canRemove) {
                    // The dialog closes right away. The removal runs in panelScope, so the close
                    // does not wait for it.
                    TextButton(onClick = {
                        panelScope.launch { controller.removePilot(pilot) }
                        selectedPilot = null
                    }) { Text("Tirar da sessão") }
                }
            },
            title = { Text(pilot.name) },
            text = { HeaderText(pilot.displayName()) },
            containerColor = DialogBackground,
        )
    }
    val pinMode = pinDialog
    if (pinMode != null) {
        // Any value other than "privada" opens the change-PIN variant with the same dialog.
        val makePrivate = pinMode == "privada"
        // Private mode pre-fills a newly generated PIN; change mode pre-fills the pinDialog value
        // itself. On confirm the entered PIN goes to makePrivate or changePin, and dismissing
        // clears pinDialog.
        showTitledDialog(
            if (makePrivate) "Tornar privada" else "Trocar o PIN",
            if (makePrivate) {
                "O PIN de 4 dígitos que vai valer para entrar. Quem já está na sessão continua."
            } else {
                "O novo PIN. Quem já está na sessão continua; quem for entrar usa o novo."
            },
            if (makePrivate) generatePin() else pinMode,
            if (makePrivate) "Tornar privada" else "Trocar",
            { pinDialog = null },
        ) { pin ->
            if (makePrivate) controller.makePrivate(pin) else controller.changePin(pin)
        }
    }
}
