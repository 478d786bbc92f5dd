package app.io

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.race.AppVersion
import app.telemetry.AppController
import app.telemetry.SessionActionSource
import app.telemetry.LocationState
import app.ui3.BancoPistas
import app.ui3.RankingTab
import app.ui3.Canais
import app.ui3.CarCategory
import app.ui3.ConnectionDiagnostic
import app.ui3.DialogButtonLambda
import app.ui3.DialogQueue
import app.ui3.EcuControlDestination
import app.ui3.ExternalGpsMode
import app.ui3.GoProsTab
import app.ui3.HelpDestination
import app.ui3.LabeledItem
import app.ui3.LogsCoroutine
import app.ui3.LogsDestination
import app.ui3.MyAccountDestination
import app.ui3.MyCarsDestination
import app.ui3.PainelSection
import app.ui3.PerformanceMode
import app.ui3.RecognitionReturn
import app.race.NotificationHelper
import app.race.ui.dialogs
import app.race.ui.flagBanner
import app.ui3.LiveMode
import app.ui3.ComposeScreenBlock
import app.ui3.LogNotifier
import app.ui3.ScreenText
import app.ui3.SettingFlows
import app.telemetry.DefaultValueProvider
import app.ui3.ScreenRouter
import app.account.q_2
import app.ui3.SettingsRoute
import app.ui3.SourcePickerLambda
import app.ui3.TrackMode

/**
 * The root screen (MainActivity shows it; AppUtilKt.render, which RetryBlock restarts, hands on
 * to it). The destination on top of the back stack (DialogQueue) is drawn by ScreenRouter, under
 * a bar with its title, a back arrow while more than one is stacked and the ⋮ menu of the other
 * destinations, above the tabs Painel, Pista, Drag and Logs, plus ECU Control while it is set to
 * sit in the bar. A tab replaces the whole stack; a menu entry is stacked on top. Leaving a
 * screen with unsaved changes asks first. Other dialogs and messages draw themselves where the
 * screens remember them (UiComponents).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScreen(app: AppController) {
    val queue = remember { DialogQueue() }
    // On a new install (AppController.firstRunFlow) the first screen asks where the engine's data
    // come from (SourcePickerLambda kind 1), below the acceptance of use on track (its state from
    // aceitouUsoEmPista, SessionActionSource kind 25) and the warning raised by a choice made
    // before accepting; a choice (AppController.startSource) ends the first run.
    if (app.firstRunFlow.collectAsState().value as Boolean) {
        val aceito = remember { SessionActionSource(app, 25).a() as D0.b0_2<*> }
        val aviso = remember { D0.i0_2(mutableStateOf(false)) }
        Surface(Modifier.fillMaxSize()) {
            Box(Modifier.padding(20.dp)) { SourcePickerLambda(app, aceito, queue, aviso).f(D0.p_2.of(currentComposer), 0) }
        }
        return
    }
    val location = app.sessionStateFlow.collectAsState().value as LocationState
    val ecuNaBarra = app.ecuControlFlow.collectAsState().value as Boolean
    val menuAberto = remember { mutableStateOf(false) }
    // A notification's "abrir" (NotificationHelper.pendingLogs) opens the Logs tab through LogsCoroutine (not during a session).
    val abrir = D0.d_2.w(NotificationHelper.pendingLogs, D0.p_2.of(currentComposer))
    LaunchedEffect(abrir.value) {
        @Suppress("UNCHECKED_CAST")
        (LogsCoroutine(app, queue, abrir, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Unit)(this)
    }
    val open = queue.items.last() as LabeledItem
    val tabs = listOf<LabeledItem>(PainelSection.PAINEL, TrackMode.TRACK, PerformanceMode.DRAG, LogsDestination.LOGS) +
        if (ecuNaBarra) listOf(EcuControlDestination.ECU_CONTROL) else emptyList()
    val menu = (if (ecuNaBarra) emptyList() else listOf<LabeledItem>(EcuControlDestination.ECU_CONTROL)) + listOf<LabeledItem>(
        LiveMode.INSTANCE, Canais.INSTANCE, MyCarsDestination.myCars, RankingTab(null, 3), CarCategory.INSTANCE, BancoPistas.INSTANCE,
        RecognitionReturn.VOLTA, GoProsTab.instance, ExternalGpsMode.INSTANCE, MyAccountDestination.myAccount,
        ConnectionDiagnostic.INSTANCE, SettingsRoute.Settings, HelpDestination.HELP,
    )
    // System back does what the bar's back arrow does while more than one destination is stacked.
    q_2.b(queue.items.size > 1, E4.a_2 { queue.advance() }, D0.p_2.of(currentComposer), 0, 0)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(open.label) },
                navigationIcon = {
                    if (queue.items.size > 1) IconButton(onClick = { queue.advance() }) { Text("←") }
                },
                actions = {
                    IconButton(onClick = { menuAberto.value = true }) { Text("⋮") }
                    DropdownMenu(expanded = menuAberto.value, onDismissRequest = { menuAberto.value = false }) {
                        for (destino in menu) {
                            DropdownMenuItem(
                                text = { Text(destino.label) },
                                onClick = {
                                    menuAberto.value = false
                                    queue.addItem(destino)
                                },
                            )
                        }
                    }
                },
            )
        },
        bottomBar = {
            NavigationBar {
                for (aba in tabs) {
                    NavigationBarItem(
                        selected = queue.items.first() == aba,
                        onClick = { queue.showOrQueue(aba) },
                        icon = {},
                        label = { Text(aba.label) },
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // The phone's location permission tells the screens whether its GPS can start; they
            // ask for it through the controller's location request.
            ScreenRouter(open, app, queue, location.permitida, E4.a_2 { app.onStart.invoke() })
                .f(D0.p_2.of(currentComposer), 0)
            // A flag raised for the driver covers the screen until it is touched.
            val bandeira = app.liveSession.currentFlagFlow.collectAsState().value
            if (bandeira != null) flagBanner(app, bandeira)
            // A log being read, downloaded or sent (LogNotifier's status and progress), at the foot of the screen.
            val status = LogNotifier.statusText.value as String?
            if (status != null) Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) { AppUtilKt.progressItem(status, LogNotifier.progress.value as Float?) }
        }
    }
    // The controller's own dialog: the location permission after a source was chosen without it.
    dialogs(app)
    // While the open screen has unsaved changes (DialogQueue.visible), leaving it is parked in
    // DialogQueue.pending until the driver chooses to leave without saving or keep editing.
    @Suppress("UNCHECKED_CAST")
    val unsaved = queue.visible as D0.i0_2<Any?>
    @Suppress("UNCHECKED_CAST")
    val pending = queue.pending as D0.i0_2<Any?>
    val leave = pending.value as E4.a_2<*>?
    if (leave != null) {
        AlertDialog(
            onDismissRequest = { pending.value = null },
            confirmButton = {
                A0.N0_2.e(
                    {
                        unsaved.value = false
                        pending.value = null
                        leave.a()
                    },
                    null, false, null, null, null, DialogButtonLambda.exitWithoutSavingButton,
                    D0.p_2.of(currentComposer), 0, 510,
                )
            },
            dismissButton = {
                A0.N0_2.e(
                    { pending.value = null }, null, false, null, null, null,
                    DialogButtonLambda.continueEditingButton, D0.p_2.of(currentComposer), 0, 510,
                )
            },
            title = { Text("Alterações não salvas") },
            text = { Text("Sair agora descarta o que ainda não foi salvo nesta tela.") },
        )
    }
    // A newer version on the site (VersionCheck at the start): FileIo.VersionPanel offers it until
    // the driver downloads it or puts it off ("Agora não", SessionActionSource kind 26).
    @Suppress("UNCHECKED_CAST")
    val versao = (app.settingsBridge.availableUpdate as kotlinx.coroutines.flow.StateFlow<AppVersion?>).collectAsState().value
    if (versao != null) {
        AlertDialog(onDismissRequest = { SessionActionSource(app, 26).a() }, confirmButton = {}, text = { FileIo.VersionPanel(app, versao) })
    }
    // A board log sent to the site's Logs (sendLogCoroutine leaves the site's id in LogNotifier.resultText): the
    // pieces of its dialog, "Abrir no site" (ComposeScreenBlock's last kind) and OK (ScreenText kind 23).
    val enviado = LogNotifier.resultText.value as String?
    if (enviado != null) {
        val composer = D0.p_2.of(currentComposer)
        A0.N0_2.a(DefaultValueProvider(6) as Function0<*>, L0.f_2.b(-888314875, ComposeScreenBlock(LocalContext.current, app, enviado, 9), composer), null,
            L0.f_2.b(1912477145, ScreenText.lapSourcePicker, composer), SettingFlows.goproComSessaoFlow, SettingFlows.goproHilightFlow,
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16260)
    }
}
