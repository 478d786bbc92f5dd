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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.widget.Toast
import app.account.GpsStatus
import app.account.GpsTracker
import app.lap.LapRecorder
import app.lap.LatLon
import app.lap.TrackProjection
import app.race.ui.common.DialogHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.telemetry.AppController
import app.telemetry.RecognitionState
import app.telemetry.SessionManager
import app.ui3.ConfirmCallback
import app.ui3.SessionActions
import app.ui3.TrackDrawing

/*
 * "Volta de reconhecimento" (RecognitionReturn.VOLTA): a new track made by driving it slowly.
 * recordingPanel (Dialogs.kt) draws it; what it reads and does on the controller is here. The
 * recording is SessionManager's recognition (SessionActions kind 8 starts it, FrameProcessor feeds
 * SessionManager.liveState, cancelRecognition drops it); once it stops, the outline opens in the
 * track editor as a new track, to be adjusted and saved there.
 */

/** The recognition as recordingPanel reads it (app.live): its state and the outline so far. */
class LiveRecognition(private val manager: SessionManager) {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<RecognitionState> get() = manager.liveState as StateFlow<RecognitionState>

    val track: LapRecorder? get() = manager.trackCandidate
}

val AppController.live: LiveRecognition get() = LiveRecognition(sessionManager)

/** The phone's GPS as recordingPanel reads it (app.location): the feed status GpsTracker publishes. */
class LocationFeed(private val tracker: GpsTracker) {
    @Suppress("UNCHECKED_CAST")
    val status: StateFlow<GpsStatus> get() = tracker.feedStatusFlow as StateFlow<GpsStatus>
}

val AppController.location: LocationFeed get() = LocationFeed(gpsTracker)

val RecognitionState.isRecording: Boolean get() = recording
val RecognitionState.lapClosed: Boolean get() = closed
val RecognitionState.pointCount: Int get() = points
val RecognitionState.distanceMeters: Double get() = distance
val RecognitionState.splitCount: Int get() = partials
val RecognitionState.droppedFixes: Int get() = discarded
val RecognitionState.openCircuit: Boolean get() = open

/** "Começar": a new recognition, of an open circuit ([route]) or a closed one. */
fun AppController.startSource(route: Boolean) {
    SessionActions(this, D0.i0_2(mutableStateOf<Any?>(route)), 8).a()
}

/** "Parcial aqui". */
fun AppController.markSplit() = markSplit(sessionManager)

/** "Terminar aqui". */
fun AppController.finishRecording() = finishRecognition(sessionManager, sessionManager.liveState.value as RecognitionState)

/** "Cancelar a gravação", once confirmed: the recording is dropped and the panel starts over. */
fun AppController.cancelRecording(dialogs: DialogHost, navigation: ConfirmCallback) =
    dialogs.confirm("Cancelar a gravação? O que foi gravado até aqui se perde.") { sessionManager.cancelRecognition() }

/** "Descartar", once confirmed: the finished outline is dropped. */
fun AppController.discardRecording(dialogs: DialogHost, navigation: ConfirmCallback) =
    dialogs.confirm("Descartar a gravação?") { sessionManager.cancelRecognition() }

/** "Ver e ajustar o traçado": the outline becomes a new track named [name], opened in the editor. */
fun AppController.openEditor(scope: CoroutineScope, navigation: ConfirmCallback, name: String) {
    val recorder = sessionManager.trackCandidate
    val problem = if (recorder == null) "A gravação não está mais no celular." else try {
        // A new track's id: "p" and the time in base 36, as imported tracks get.
        val track = recorder.buildTrack("p" + java.lang.Long.toString(System.currentTimeMillis(), 36), name.trim())
        navigation.navigate(TrackDrawing(track, true))
        null
    } catch (e: IllegalArgumentException) {
        "Não deu para montar o traçado: " + e.message
    }
    if (problem != null) Toast.makeText(app, problem, Toast.LENGTH_LONG).show()
}

/** The kind of circuit: closed (the lap passes the start again) or open ([route]). */
@Composable
fun CircuitTypeSwitch(route: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            if (route) "Aberto: a chegada fica em outro lugar" else "Fechado: a volta passa de novo pela largada",
            Modifier.weight(1f),
        )
        Switch(checked = route, onCheckedChange = onChange)
    }
}

/** The outline recorded so far (LatLon points), drawn on the track canvas in metres from its first point. */
@Composable
fun TrackPreview(points: List<*>, modifier: Modifier) {
    val latLons = points.filterIsInstance<LatLon>()
    if (latLons.isEmpty()) return
    val projection = TrackProjection(latLons.first())
    TrackCanvas(latLons.map { projection.toPlane(it) }, modifier)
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
