/*
 * Builds the track editing screen and three small helpers. The screen edits a copy of the
 * requested track held in one state holder. Discrete edits go through applyEdit, which pushes the
 * replaced version onto an undo list, while the width field and the line-width slider write to the
 * track directly. GPS readings are projected onto the track's plane to draw the user and, when
 * recent and near the path, to move the start there. Whether anything changed is mirrored into the
 * screen's visible flag, and saving hands the named track to the session manager before advancing
 * the screen.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lap.Track2 as Track
import app.lap.copy
import app.telemetry.AppController
import app.ui3.ActionButton
import app.ui3.ActionRow as ButtonRow
import app.ui3.CardShape
import app.ui3.LapPhase as EditTool
import app.ui3.MarkerActions
import app.ui3.DialogQueue as EditorScreenState
import app.ui3.HintText
import app.ui3.PaletteColors as Palette
import app.ui3.SectionTitle
import app.ui3.TrackDrawing as TrackEditRequest
import app.ui3.UiComponents.formatNumber
import app.ui3.UiComponents.pluralize
import app.location.TimeSource.nowSeconds
import app.race.ui.packInts as packLong

/**
 * Nothing is stored until "Salvar pista"; circuit type, markers placed through MarkerActions, the
 * start at the current position, even splits and clearing splits all pass through applyEdit so
 * "Desfazer" can step back.
 */
@Composable
@JvmName("trackDrawingScreen")
fun TrackEditorScreen(app: AppController, screen: EditorScreenState, request: TrackEditRequest) {
    val original = request.track
    // Kept as a MutableState object rather than a delegate because applyEdit and MarkerActions
    // need the holder itself to replace the value.
    val trackState = remember { mutableStateOf(original) }
    var name by remember { mutableStateOf(original.name) }
    val toolState = remember { mutableStateOf<EditTool?>(null) }
    // selectedTool is only a delegate view of toolState, which is passed to MarkerActions as an
    // object.
    var selectedTool by toolState
    var widthText by remember {
        val width = original.trackWidth
        mutableStateOf(
            if (width != null) {
                val value = width.toDouble()
                // Whole widths drop the decimal and others keep one: 12.0 shows as "12", 12.5
                // keeps one decimal, and a null width leaves the field empty.
                formatNumber(value, if (value % 1.0 == 0.0) 0 else 1)
            } else {
                ""
            }
        )
    }
    // Holds null until the tracker emits its first reading.
    val fix by app.gpsTracker.readingFlow.collectAsState() as androidx.compose.runtime.State<app.lap.FixedSample?>
    // Earlier track versions, newest last; it lives only as long as this composition.
    val history = remember { mutableStateListOf<Track>() }

    // A request with closed set counts as changed even before any edit.
    val hasChanges = request.closed || trackState.value != original || name != original.name
    // Moving start/finish or changing the circuit type makes the stored best lap useless as a reference.
    val invalidatesReference = !request.closed &&
        (trackState.value.points != original.points || trackState.value.closed != original.closed)

    // Re-runs only when hasChanges flips, and the dispose handler below clears the flag when the
    // screen leaves composition.
    LaunchedEffect(hasChanges) { screen.visible.value = hasChanges }
    DisposableEffect(Unit) { onDispose { screen.visible.value = false } }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)
    ) {
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nome da pista") },
            singleLine = true
        )
        SectionTitle("Tipo de circuito")
        // The selector gets true for an open circuit. A choice sets closed to the opposite and
        // clears the tool, since LARGADA is not offered on closed circuits.
        showCircuitSelector(!trackState.value.closed) { open ->
            applyEdit(history, trackState, trackState.value.copy(closed = !open))
            selectedTool = null
        }
        if (!trackState.value.closed) {
            val track = trackState.value
            // Straight-line distance from the path's end point to its start point. For example, an
            // open track whose end lies 20 m from its start gives a gap below 30, so the warning
            // shows.
            val finishGap = if (track.closed) 0.0 else (track.path.pointAt(track.path.length) - track.path.pointAt(0.0)).length()
            if (finishGap < 30.0) {
                HintText(
                    "A chegada ainda est\u00e1 colada na largada: escolha \"Mover chegada\" e toque no desenho onde ela fica.",
                    Palette.warning
                )
            }
        }
        // The summary gives the path length rounded to whole metres, the circuit type and the
        // number of splits.
        HintText(
            formatNumber(trackState.value.path.length, 0) + " m \u00b7 " +
                (if (trackState.value.closed) "circuito fechado" else "circuito aberto") + " \u00b7 " +
                pluralize(trackState.value.splits.size, "parcial", "parciais") + ". " +
                (if (trackState.value.closed) "Linha branca: chegada" else "Linha verde: largada; branca: chegada") +
                "; azuis: parciais; o tra\u00e7o verde mostra o sentido."
        )
        Row(
            Modifier.fillMaxWidth().padding(vertical = 6.dp).border(1.dp, Palette.border, CardShape)
        ) {
            for (tool in EditTool.entries) {
                // The start marker is offered only on open circuits.
                if (tool == EditTool.LARGADA && trackState.value.closed) continue
                Text(
                    tool.label.uppercase(),
                    modifier = Modifier
                        .weight(1f)
                        .background(if (tool == selectedTool) Palette.accent else Color.Transparent, CardShape)
                        .clickable { selectedTool = tool }
                        .padding(vertical = 10.dp),
                    color = if (tool == selectedTool) Palette.onAccent else Palette.text,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.4.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        val toolHint = when (selectedTool) {
            null -> "Escolha acima o que fazer e toque no desenho."
            EditTool.LARGADA ->
                "Toque no desenho: a largada vai para o ponto da pista mais perto do toque (o tra\u00e7ado antes dela sai)."
            EditTool.CHEGADA ->
                if (trackState.value.closed) {
                    "Toque no desenho: a linha de chegada vai para o ponto da pista mais perto do toque."
                } else {
                    "Toque no desenho: a chegada vai para o ponto da pista mais perto do toque (o tra\u00e7ado depois dela sai)."
                }
            EditTool.INCLUIR_PARCIAL -> "Toque no desenho: uma parcial entra no ponto da pista mais perto do toque."
            EditTool.TIRAR_PARCIAL -> "Toque no desenho: a parcial mais perto do toque sai."
        }
        Text(toolHint, color = Palette.muted, fontSize = 13.sp)
        val currentFix = fix
        val userPoint = if (currentFix != null) {
            // Puts the latest fix in the track's own plane coordinates so the picker can draw the
            // user; with no fix this is null.
            trackState.value.projection.toPlane(currentFix.latitude, currentFix.longitude)
        } else {
            null
        }
        // Each tap point from the picker is handed to MarkerActions, built from the track state,
        // the tool state and the undo history.
        showTrackPicker(
            trackState.value,
            userPoint,
            Modifier.fillMaxWidth().aspectRatio(1f).padding(vertical = 8.dp)
        ) { point ->
            MarkerActions(D0.i0_2(trackState), D0.i0_2(toolState), N0.t_2(history)).c(point)
        }
        ButtonRow {
            ActionButton("Desfazer") {
                if (history.isNotEmpty()) {
                    // Restores the newest saved version but keeps the current trackWidth. Width
                    // edits never enter the history, and widthText would otherwise disagree with
                    // the track. The slider's line width, by contrast, comes back with the
                    // snapshot.
                    trackState.value = history.removeAt(history.lastIndex).copy(trackWidth = trackState.value.trackWidth)
                }
            }
        }
        // Only a fix from the last few seconds can place the finish line.
        val recentFix = fix?.takeIf { nowSeconds() - it.time < 3.0 }
        // The fix is projected into the same plane as the path and matched to the closest path
        // position.
        val nearest = if (recentFix != null) {
            trackState.value.path.findNearest(
                trackState.value.projection.toPlane(recentFix.latitude, recentFix.longitude), null, null
            )
        } else {
            null
        }
        // The button appears only within 50 m of the path. rotateStart moves the track's start to
        // that position through applyEdit, so the move can be undone.
        if (nearest != null && nearest.distance < 50.0) {
            ActionButton("Chegada onde estou", Modifier.fillMaxWidth().padding(top = 6.dp)) {
                applyEdit(history, trackState, trackState.value.rotateStart(nearest.position))
            }
        }
        Text(
            "Dividir em trechos iguais:",
            Modifier.padding(top = 10.dp),
            color = Palette.muted,
            fontSize = 13.sp
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Offers counts 2 to 5, since until excludes 6.
            for (count in 2 until 6) {
                ActionButton(count.toString()) {
                    // If the result equals the current track, applyEdit records nothing.
                    applyEdit(history, trackState, trackState.value.withEvenSplits(count))
                }
            }
            ActionButton("Tirar todas") {
                applyEdit(history, trackState, trackState.value.copy(splits = emptyList()))
            }
        }
        // A comma is accepted as the decimal separator, so "12,5" becomes 12.5. Unparsable text
        // sets trackWidth to null and marks the field as an error, while a blank field gives null
        // with no error. These writes bypass the undo history.
        OutlinedTextField(
            value = widthText,
            onValueChange = { text ->
                widthText = text
                trackState.value = trackState.value.copy(trackWidth = text.replace(',', '.').toDoubleOrNull())
            },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text("Largura da pista (m)") },
            isError = widthText.isNotBlank() && trackState.value.trackWidth == null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
        HintText(
            "A largura m\u00e9dia do asfalto (4 a 60 m). Com ela, o app percebe o corte de caminho: a volta continua valendo e fica marcada no site."
        )
        Text(
            "Largura das linhas de chegada: " + formatNumber(trackState.value.width, 0) + " m",
            Modifier.padding(top = 12.dp),
            color = Palette.text
        )
        // Limited to 10 to 80; each drag step writes straight to the track with no undo entry.
        Slider(
            value = trackState.value.width.toFloat(),
            onValueChange = { trackState.value = trackState.value.copy(width = it.toDouble()) },
            valueRange = 10f..80f
        )
        HintText("A linha tem de pegar a pista de uma margem \u00e0 outra, com folga para o erro do GPS.")
        ActionButton("Salvar pista", Modifier.fillMaxWidth().padding(top = 8.dp), primary = true) {
            // The edited name is applied only here, and invalidatesReference is passed along with
            // the track.
            app.sessionManager.saveTrack(trackState.value.copy(name = name), invalidatesReference)
            // For a request with closed set, the saved track also becomes the selected one by id.
            if (request.closed) app.sessionManager.selectedTrackFlowSource.value = trackState.value.id
            // The flag is cleared before advance so the screen does not stay marked as visible.
            screen.visible.value = false
            screen.advance()
        }
        if (invalidatesReference) {
            HintText(
                "A largada, a chegada, o tipo de circuito ou o sentido mudou: a melhor volta guardada desta pista deixa de valer como refer\u00eancia.",
                Palette.warning
            )
        }
    }
}

/**
 * Splits value into its high and low 32-bit halves and passes them to packLong in that order. For
 * example, 0x0000000500000007 gives packLong(5, 7). toInt keeps the bit pattern, so a low half of
 * 0xFFFFFFFF arrives as -1.
 */
fun repackLong(value: Long): Long =
    packLong((value shr 32).toInt(), (value and 0xffffffffL).toInt())

// Keeps the replaced track in the undo history; edits that change nothing are ignored.
fun applyEdit(history: SnapshotStateList<Track>, trackState: MutableState<Track>, edited: Track) {
    // Tracks that compare equal are not recorded. Pressing the same split count twice, or "Tirar
    // todas" with no splits, leaves no extra undo step.
    if (edited != trackState.value) {
        history.add(trackState.value)
        trackState.value = edited
    }
}

/** applyEdit under the name and state types the Java callers (MarkerActions) use. */
fun updateWithHistory(history: N0.t_2<Track>, trackState: D0.b0_2<Track>, edited: Track) =
    applyEdit(history.list, trackState, edited)

/**
 * Rounds to one decimal and returns text; NaN and the infinities are spelled out instead of being
 * rounded.
 */
fun formatOneDecimal(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    // decimals is always 1, so factor is 10 and value is scaled by ten before rounding.
    val decimals = maxOf(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    val whole = scaled.toInt()
    // Rounds half away from zero on the truncated value.
    val rounded = (if (scaled - whole >= 0.5f) whole + 1 else if (scaled - whole <= -0.5f) whole - 1 else whole) / factor
    if (decimals > 0) {
        // Uses Float.toString, so very large results can come out in exponent form, such as
        // "1.0E7".
        return rounded.toString()
    }
    return rounded.toInt().toString()
}
