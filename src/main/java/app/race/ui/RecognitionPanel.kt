@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lap.LatLon
import app.telemetry.AppController
import app.telemetry.RecognitionState
import app.telemetry.SessionManager
import app.ui3.ConfirmCallback
import app.ui3.DiscardDialogAction
import app.ui3.SessionActions
import app.ui3.TrackDrawing
import app.ui3.UiComponents

/**
 * "Volta de reconhecimento" (RecognitionReturn.VOLTA): a new track made by driving it slowly. The
 * recording is SessionManager's recognition (SessionActions kind 8 starts it, FrameProcessor feeds
 * SessionManager.liveState; DiscardDialogAction asks before ConfirmRunnable drops it); once it stops, the outline opens in the
 * track editor as a new track, to be adjusted and saved there.
 */
@Composable
fun recordingPanel(app: AppController, navigation: ConfirmCallback) {
    val manager = app.sessionManager
    val rec = manager.liveState.collectAsState().value as RecognitionState
    val route = remember { D0.i0_2(mutableStateOf<Any?>(false)) }
    val name = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    // Throwing the recording away asks first (DiscardDialogAction's dialogs).
    val dialog = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (!rec.recording && !rec.closed && rec.points == 0) {
            // Not started: the kind of circuit, how to drive it, and Começar.
            Text("Tipo de circuito")
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    if (route.value == true) "Aberto: a chegada fica em outro lugar" else "Fechado: a volta passa de novo pela largada",
                    Modifier.weight(1f),
                )
                Switch(checked = route.value == true, onCheckedChange = { route.value = it })
            }
            Text(
                (if (route.value == true) "1. Pare na largada e toque em Começar.\n2. Vá devagar pelo meio da pista até a chegada; onde quiser uma parcial, toque em \"Parcial aqui\".\n3. Na chegada, toque em \"Terminar aqui\"."
                else "1. Pare na linha de chegada e toque em Começar.\n2. Dê uma volta lenta pelo meio da pista; onde quiser uma parcial, toque em \"Parcial aqui\".\n3. A volta fecha sozinha quando você passar de novo pela linha.") +
                    "\n4. No editor, ajuste a largada, a chegada e as parciais.\n\nEspere o GPS ficar com precisão de poucos metros antes de começar.",
            )
            Button(onClick = { message.value = null; SessionActions(app, route, 8).a() }, modifier = Modifier.fillMaxWidth()) { Text("Começar") }
        } else {
            Text(String.format("%.0f m", rec.distance), fontSize = 44.sp)
            Text(
                rec.partials.toString() + (if (rec.partials == 1) " parcial marcada" else " parciais marcadas") +
                    (if (rec.discarded > 0) " · " + rec.discarded + " leituras do GPS descartadas por precisão ruim" else ""),
            )
            if (rec.recording) {
                Button(onClick = { markSplit(manager) }, modifier = Modifier.fillMaxWidth()) { Text("Parcial aqui") }
                OutlinedButton(onClick = { finishRecognition(manager, rec) }, modifier = Modifier.fillMaxWidth()) { Text("Terminar aqui") }
                TextButton(onClick = { DiscardDialogAction(dialog, app, navigation, 0).invoke() }) { Text("Cancelar a gravação") }
                Text(
                    if (rec.open) "Circuito aberto: toque em \"Terminar aqui\" em cima da linha de chegada."
                    else "\"Terminar aqui\" fecha a gravação onde o carro está.",
                )
            } else {
                Text(if (rec.closed) "Volta fechada." else "Gravação terminada.")
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("Nome da pista") },
                )
                message.value?.let { Text(it) }
                Button(
                    onClick = {
                        val recorder = manager.trackCandidate
                        if (recorder == null) {
                            message.value = "A gravação não está mais no celular."
                        } else {
                            try {
                                // A new track's id: "p" and the time in base 36, as imported tracks get.
                                val track = recorder.buildTrack("p" + java.lang.Long.toString(System.currentTimeMillis(), 36), name.value.trim())
                                navigation.navigate(TrackDrawing(track, true))
                            } catch (e: IllegalArgumentException) {
                                message.value = "Não deu para montar o traçado: " + e.message
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Ver e ajustar o traçado") }
                OutlinedButton(onClick = { DiscardDialogAction(dialog, app, navigation, 1).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Descartar") }
            }
        }
    }
}

/** "Parcial aqui": a split at the last point of the outline (none before the first point). */
private fun markSplit(manager: SessionManager) {
    val recorder = manager.trackCandidate ?: return
    @Suppress("UNCHECKED_CAST")
    val last = (recorder.points as List<LatLon>).lastOrNull() ?: return
    @Suppress("UNCHECKED_CAST")
    (recorder.splits as MutableList<LatLon>).add(last)
    val rec = manager.liveState.value as RecognitionState
    manager.liveState.k(null, RecognitionState(rec.recording, rec.distance, rec.points, recorder.splits.size, rec.closed, rec.discarded, rec.open))
}

/** "Terminar aqui": the recording stops where the car is; the outline stays for the editor. */
private fun finishRecognition(manager: SessionManager, rec: RecognitionState) {
    manager.trackingJob?.e(null)
    manager.trackingJob = null
    manager.liveState.k(null, RecognitionState(false, rec.distance, rec.points, rec.partials, rec.closed, rec.discarded, rec.open))
}
