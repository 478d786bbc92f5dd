/*
 * Holds small state readers and helpers next to the composable screen that lists saved tracks. The
 * screen collects the controller's track, account and bank flows into Compose state and syncs
 * tracks whenever the account changes. It then draws three actions for adding a track (record a
 * lap, import a file, open the bank), followed by one card per saved track. The cards share
 * holders for the selected id, bank tracks, account and detail track. Setting the detail holder
 * opens the detail dialog, and closing it clears the holder and shows any non-empty message.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.lap.Track2
import app.race.PilotSession
import app.telemetry.AppController
import app.telemetry.PanelState
import app.telemetry.RaceState
import app.race.Conta
import app.ui3.BancoPistas
import app.ui3.ButtonLabelLambda
import app.ui3.ConfirmCallback
import app.ui3.DialogQueue
import app.ui3.RecognitionReturn
import app.ui3.SectionTitle
import app.ui3.TrackInfoBox
import app.ui3.UiComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each reader returns the current value, so calling one during composition subscribes the caller
 * to that State.
 */
internal fun readPilotSession(state: State<PilotSession>): PilotSession = state.value

internal fun readPairState(state: State<q4.g_2<*, *>>): q4.g_2<*, *> = state.value

internal fun readPanelState(state: State<PanelState>): PanelState = state.value

internal fun readRaceState(state: State<RaceState>): RaceState = state.value

/**
 * Scans to the first a–z character and returns the same string when none is found; otherwise it
 * subtracts 32 only from a–z from that index on, so "ab1é" becomes "AB1é" with non-ASCII letters
 * untouched.
 */
internal fun toUpperAscii(s: String): String { val idx = s.indexOfFirst { it in 'a'..'z' }; if (idx < 0) return s; val chars = s.toCharArray(); for (i in idx until chars.size) { if (chars[i] in 'a'..'z') chars[i] = chars[i] - 32 }; return String(chars) }

internal fun readStringState(state: State<String>): String = state.value

/**
 * Rebuilds the unsigned value of bits as a Double: 4097 shifts to 2, times 2048 gives 4096, plus
 * the low 11 bits (1) gives 4097.0; negative input yields a large positive value because ushr
 * ignores the sign.
 */
internal fun toUnitDouble(bits: Long): Double = (bits ushr 11).toDouble() * 2048 + (bits and 0x7ffL)

@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).runInScope(receiver: R, completion: Continuation<T>): Any? {
    val context = completion.context
    // Wraps the completion in a continuation implementation before invoking the suspend lambda directly
    val wrapped = if (context === EmptyCoroutineContext) w4.d_2(completion as Continuation<Any?>) else w4.e_2(completion as Continuation<Any?>, context)
    // On the JVM a suspend function type with a receiver is called as a two-argument function
    // taking the receiver and a continuation.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped as Continuation<T>)
}

@Composable
internal fun trackListScreen(
    controller: AppController,
    dialogs: ConfirmCallback,
    gpsEnabled: Boolean,
    pedeGps: () -> Unit
) {
    // The cast assumes the manager's flow is a StateFlow of Track2 lists; collectAsState
    // recomposes the screen on each new list.
    @Suppress("UNCHECKED_CAST")
    val tracks by (controller.sessionManager.trackListFlow as StateFlow<List<Track2>>).collectAsState()
    // Recomputed only when the tracks list changes, so best laps can lag behind new sessions until
    // then.
    val baselineCounts = remember(tracks) { bestLaps(controller, tracks) }
    val ctx = LocalContext.current
    val result = UiComponents.rememberMessageDialog(D0.p_2.of(currentComposer))
    val resultModel = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
    val conta by (controller.sessionRepository.extra as StateFlow<Conta?>).collectAsState()
    val bankTracks by controller.sessionBridge.tracks.collectAsState()
    // The holder is passed into every track card, so a card can set it to open the detail dialog
    // drawn above.
    val detailState = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
    var detailTrack by detailState
    // The effect is keyed on the account, so each account change cancels any running sync and
    // starts a new one.
    LaunchedEffect(conta) {
        syncTracks(controller, conta)
    }
    (detailTrack as Track2?)?.let { selected ->
        trackDetailDialog(controller, selected) { message ->
            detailTrack = null
            // An empty message means the dialog was closed without anything to report.
            if (message.isNotEmpty()) result.setStatus(message)
        }
    }

    // The import runs in this scope so it can suspend after the picker callback has returned.
    val scope = rememberCoroutineScope()
    // Launcher deve ser criado diretamente (rememberLauncherForActivityResult é composable)
    val gpxPicker = rememberLauncherForActivityResult(g.a_2(0)) { uri ->
        scope.launch { importTrack(controller, ctx, uri as android.net.Uri?, dialogs, result) }
    }

    // Cadastro flow
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle("Nova pista")
        // Lap recording is reachable only while GPS is enabled; otherwise the caller's pedeGps
        // handler runs instead.
        trackActionCard(onClick = { if (gpsEnabled) dialogs.navigate(RecognitionReturn.VOLTA) else pedeGps() }, content = ButtonLabelLambda.recordLapHint)
        trackActionCard(onClick = { gpxPicker.launch("*/*") }, content = ButtonLabelLambda.importTrackHint)
        trackActionCard(onClick = { dialogs.navigate(BancoPistas.INSTANCE) }, content = ButtonLabelLambda.downloadTrackHint)

        // Tracks list
        if (tracks.isNotEmpty()) {
            // The header appears only when at least one track exists.
            SectionTitle("Pistas salvas")
        }
        val selected by controller.sessionManager.selectedFlow.collectAsState()
        // These holders are remembered once and overwritten on every composition, so cards reading
        // them see the latest selection, banks and account.
        val selectedId = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
        selectedId.value = selected
        val banks = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
        banks.value = bankTracks
        val contaState = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
        contaState.value = conta
        tracks.forEach { track ->
            val isLive = track.id.startsWith("aovivo-")
            // The cast requires the dialogs callback to also be a DialogQueue; any other
            // implementation throws here.
            trackActionCard(content = TrackInfoBox(
                track,
                baselineCounts,
                isLive,
                banks,
                selectedId,
                dialogs as DialogQueue,
                ctx,
                result,
                resultModel,
                controller,
                contaState,
                detailState
            ))
        }
    }
}
