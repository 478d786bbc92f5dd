/*
 * Builds the Compose dialogs and small helpers behind session setup on the race screens. The
 * session dialog collects the controller's session list and GPS reading as state and loads
 * sessions once. It ranks sessions by distance from a recent fix and then either returns the
 * highlighted session or creates a new one, passing the result to the caller. The text dialog runs
 * a suspend action that returns an error message or null. A busy flag disables both buttons and
 * dismissal while a suspend call runs. Other parts map taps on a track drawing to track
 * coordinates, offer a two-option circuit toggle, round numbers and attach a scrollable modifier.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.overscroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.telemetry.AppController
import app.race.SiteEvent
import app.geo.distanceMeters
import app.lap.LatLon
import app.lap.Track2
import app.lap.Vec2
import app.account.AccountEditor
import app.lap.FixedSample
import app.ui3.HintText
import app.ui3.UiComponents

@Composable
fun showSessionDialog(
    controller: AppController,
    aoFechar: () -> Unit,
    aoCriar: (SiteEvent, Boolean) -> Unit
) {
    // Collecting both flows as state makes the dialog recompose whenever the session list or the
    // GPS reading changes.
    val sessions = controller.liveSession.sessionListFlow.collectAsState()
    val lastFix = controller.gpsTracker.readingFlow.collectAsState()
    val loadError = remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        // Runs once when the dialog enters composition. The error field is copied only after the
        // load call, so later changes to erro are not reflected in loadError.
        controller.liveSession.loadSessions(); loadError.value = controller.liveSession.sessionListFlow.value.erro ?: ""
    }
    // Only a fix younger than two minutes is used to rank sessions by distance.
    val here = (lastFix.value as FixedSample?)
        ?.takeIf { AccountEditor.elapsedSeconds() - it.time < 120.0 }
        ?.let { LatLon(it.latitude, it.longitude) }
    // Recomputed only when the session list or the fix changes. The list keeps open sessions, or
    // owned sessions with no end time. Distance is null without a fix or session coordinates, and
    // those sessions sort last through Double.MAX_VALUE. For sessions at 300 m, at 50 m and
    // without coordinates, the order is 50 m, 300 m, then the one without coordinates. At most 12
    // are kept.
    val nearby = remember(sessions.value, here) {
        (sessions.value.eventos as List<SiteEvent>)
            .filter { it.open || (it.owner && it.endedAt == null) }
            .map { session -> session to here?.takeIf { session.lat != null && session.lon != null }?.let { distanceMeters(it, LatLon(session.lat!!, session.lon!!)) } }
            .sortedBy { it.second ?: Double.MAX_VALUE }
            .take(12)
    }
    val selectedId = remember { mutableStateOf<String?>(null) }
    // With nothing tapped yet, or if the tapped session has left the list, the first (nearest)
    // entry is selected. It is null only when the list is empty.
    val selected = nearby.firstOrNull { it.first.eventId == selectedId.value }?.first
        ?: nearby.firstOrNull()?.first
    // The date is formatted on every recomposition, but sessionName below only uses the value from
    // its first composition.
    val today = SimpleDateFormat("dd/MM", Locale("pt", "BR")).format(Date())
    val sessionName = remember { mutableStateOf("Sess\u00e3o $today") }
    val circuitoAberto = remember { mutableStateOf(false) }
    // Starts from the current track's id, or an empty string when there is no current track.
    val pista = remember { mutableStateOf(controller.sessionManager.currentTrack?.id ?: "") }
    val isPublic = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf(false) }
    val pin = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // A selected session that is not live yet is entered instead of creating a new one.
    val joinPending = selected != null && !selected.open
    // Tapping outside or pressing back does nothing while a create call is running.
    AlertDialog(
        onDismissRequest = { if (!busy.value) aoFechar() },
        confirmButton = {
            TextButton(
                enabled = !busy.value,
                onClick = {
                    scope.launch {
                        busy.value = true
                        // Joining reuses the selected session without a server call. Creating
                        // sends the trimmed name, the track id, the inverted public flag and the
                        // PIN, then takes the event from the pair's first element.
                        val session = if (joinPending) selected else controller.liveSession.createEvent(
                            sessionName.value.trim(), pista.value, !isPublic.value, pin.value, true
                        ).first?.event
                        busy.value = false
                        // When no session comes back, the dialog stays open and shows nothing new.
                        if (session != null) aoCriar(session, circuitoAberto.value)
                    }
                }
            ) {
                Text(if (joinPending) "Entrar" else "Criar")
            }
        },
        dismissButton = {
            TextButton(enabled = !busy.value, onClick = aoFechar) { Text("Cancelar") }
        },
        title = { Text("Sess\u00f5es") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                if (loadError.value.isNotBlank()) {
                    HintText(loadError.value)
                }
                nearby.forEach { entry ->
                    val session = entry.first
                    // Compared against the possibly defaulted selection, so the first row is
                    // highlighted before any tap.
                    val chosen = session.eventId == selected?.eventId
                    Text(
                        session.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedId.value = session.eventId }
                            .padding(vertical = 8.dp),
                        color = if (chosen) RaceColors.selected else RaceColors.muted
                    )
                }
                // The name, circuit type, visibility and PIN fields are shown only when creating,
                // not when entering a pending session.
                if (!joinPending) {
                    OutlinedTextField(
                        value = sessionName.value,
                        onValueChange = { sessionName.value = it },
                        singleLine = true
                    )
                    showCircuitSelector(circuitoAberto.value) { circuitoAberto.value = it }
                    Switch(checked = isPublic.value, onCheckedChange = { isPublic.value = it })
                    OutlinedTextField(
                        value = pin.value,
                        onValueChange = { pin.value = it },
                        singleLine = true
                    )
                }
            }
        },
        containerColor = RaceColors.panel
    )
}

/**
 * NaN throws, and values beyond the Int range clamp to its limits. Otherwise Math.round rounds
 * halves up: 2.5 gives 3, -2.5 gives -2, and 3e9 gives Int.MAX_VALUE.
 */
fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    return Math.round(value).toInt()
}

@Composable
fun showTitledDialog(
    titulo: String,
    subtitulo: String?,
    valorInicial: String? = "",
    textoBotao: String? = "Entrar",
    aoFechar: () -> Unit,
    acao: suspend (String) -> String?
) {
    // Held as nullable because valorInicial may be null. It is shown as empty and submitted as an
    // empty string in that case.
    val texto = remember { mutableStateOf(valorInicial) }
    val erro = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { if (!busy.value) aoFechar() },
        confirmButton = {
            TextButton(
                enabled = !busy.value,
                onClick = {
                    scope.launch {
                        busy.value = true
                        // The action returns an error message, or null on success.
                        val resultado = acao((texto.value ?: "").trim())
                        busy.value = false
                        // Success closes the dialog. A failure keeps it open and replaces the
                        // shown error with the returned message.
                        if (resultado == null) aoFechar() else erro.value = resultado
                    }
                }
            ) {
                // A null label leaves the confirm button with empty text.
                Text(textoBotao ?: "")
            }
        },
        dismissButton = {
            TextButton(enabled = !busy.value, onClick = aoFechar) { Text("Cancelar") }
        },
        title = { Text(titulo) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                if (!subtitulo.isNullOrBlank()) {
                    Text(subtitulo, color = RaceColors.muted)
                }
                OutlinedTextField(
                    value = texto.value ?: "",
                    onValueChange = { texto.value = it },
                    singleLine = true
                )
                if (erro.value.isNotBlank()) {
                    HintText(erro.value)
                }
            }
        },
        containerColor = RaceColors.panel
    )
}

/**
 * NaN throws. Math.round on a Float already returns an Int, clamped to the Int limits, with halves
 * rounded up.
 */
fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

@Composable
fun showTrackPicker(track: Track2, marker: Vec2?, modifier: Modifier, aoTocar: (Vec2) -> Unit) {
    // The bounds below need at least one Vec2 point, because minOf and maxOf throw on an empty
    // list.
    val points = track.path.points.filterIsInstance<Vec2>()
    val minX = points.minOf { it.x }
    val maxX = points.maxOf { it.x }
    val minY = points.minOf { it.y }
    val maxY = points.maxOf { it.y }
    Column(modifier) {
        // The pointerInput block is keyed on the track, so the tap handler restarts when a
        // different track is shown.
        TrackCanvas(
            track,
            marker,
            Modifier.fillMaxSize().pointerInput(track) {
                // Maps the tap position back into track coordinates; y grows upwards.
                detectTapGestures { offset ->
                    val x = minX + offset.x / size.width * (maxX - minX)
                    // The y axis is flipped because screen y grows downwards. With width 200, x
                    // bounds 0..100 and a tap at x 50, x becomes 25. With height 100, y bounds
                    // 0..50 and a tap at y 20, y becomes 50 - 0.2 × 50 = 40.
                    val y = maxY - offset.y / size.height * (maxY - minY)
                    aoTocar(Vec2(x, y))
                }
            }
        )
    }
}

/**
 * NaN throws. Math.round on a Double returns a Long, clamped to the Long limits, with halves
 * rounded up.
 */
fun roundDoubleToLong(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

@Composable
fun showCircuitSelector(value: Boolean, aoMudar: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().border(1.dp, RaceColors.border, UiComponents.cardShape)) {
        // Closed circuit maps to false and open to true. Tapping the option that is already
        // selected does not call aoMudar.
        listOf(false to "Circuito fechado", true to "Circuito aberto").forEach { (option, label) ->
            val selected = option == value
            Text(
                label.uppercase(Locale.ROOT),
                modifier = Modifier
                    .weight(1f)
                    .background(if (selected) RaceColors.selectedBg else Color.Transparent, UiComponents.cardShape)
                    .clickable { if (!selected) aoMudar(option) }
                    .padding(vertical = 12.dp),
                color = if (selected) RaceColors.selected else RaceColors.muted,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.6.sp,
                textAlign = TextAlign.Center
            )
        }
    }
    // Explains the chosen mode: open means start and finish are in different places, closed means
    // the finish is also the start.
    HintText(
        if (value) "Largada e chegada em lugares diferentes (subida de montanha, rua)."
        else "A chegada \u00e9 tamb\u00e9m a largada."
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Modifier.scrollableWithoutMouseWheelRubberBand(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?
): Modifier {
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    // True for vertical scrolling or a left-to-right layout, and false only for horizontal
    // scrolling in a right-to-left layout.
    val reverseDirection =
        !(LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical)
    // Clipping comes first, then the overscroll effect is drawn, and the same effect instance is
    // handed to scrollable so the scroll deltas drive it.
    return this
        .clipScrollableContainer(orientation)
        .overscroll(overscrollEffect)
        .scrollable(
            state = state,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = reverseDirection,
            flingBehavior = flingBehavior,
            interactionSource = interactionSource
        )
}
