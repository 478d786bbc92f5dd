@file:JvmName("TrackStart")

package app.race.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.capture.CaptureHelpers
import app.lap.FixedSample
import app.lap.ReferenceMode
import app.telemetry.AppController
import app.ui3.DeltaCheckAction
import app.ui3.ToggleLambda
import app.ui3.UiComponents

/**
 * The start of a manual track session on the Pista tab, as dragStartSection starts a drag one:
 * "Iniciar sessão" runs DeltaCheckAction mode 1 with the track the session manager picks (the
 * selected one, else the saved track the last fix is on) and the phone video choice of ToggleLambda
 * kind 1; when DeltaCheckAction asks first (result true), the confirm dialog starts with mode 2.
 * With the GPS off, [pedeGps] is called instead. Opening the tab rereads the saved tracks.
 */
@Composable
internal fun trackStartSection(controller: AppController, gpsEnabled: Boolean, pedeGps: () -> Unit) {
    val context = LocalContext.current
    val confirm = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
    val result = remember { D0.i0_2(mutableStateOf<Any?>(false)) }
    val cameraPermitted = E.i_2.s(context, "android.permission.CAMERA") == 0
    val check = ToggleLambda(1, controller, cameraPermitted)
    // Built at the tap, so the track is the one the car is on then.
    fun start(mode: Int) = DeltaCheckAction(
        controller, controller.sessionManager.detectTrack(controller.gpsTracker.readingFlow.value as FixedSample?),
        check, result, mode,
    )
    // The tracks saved since the manager last read the store (the examples Logs loads, imports)
    // come in when the tab opens.
    LaunchedEffect(Unit) { controller.sessionManager.refreshTrackList() }
    LaunchedEffect(result.value) {
        if (result.value == true) {
            confirm.show(
                "Iniciar sessão", "A referência é a volta do site, e esta pista não tem volta no ranking.",
                "Iniciar mesmo assim", "Cancelar", start(2),
            )
        }
    }
    UiComponents.button(
        "Iniciar sessão", P0.p_2.of(Modifier.fillMaxWidth().height(56.dp).padding(start = 12.dp, end = 12.dp, top = 4.dp)),
        false, true, true, E4.a_2 { if (gpsEnabled) start(1).a() else pedeGps() }, D0.p_2.of(currentComposer), 3126, 4,
    )
    // The session's video (the switch check reads), as the drag start shows it.
    CaptureHelpers.videoSettingsSection(controller, D0.p_2.of(currentComposer), 0)
}

/**
 * The delta's reference on the Pista tab, for the track the car is on (the picker RecomposeWithFlag
 * kind 2 redraws as b_2.H): the best lap of the session, my best of the track with the lap chosen in
 * "Minhas voltas" (showLapChoice), or the site's ranking lap (showSessionCard). ActionHandler2 kind 6
 * keeps the choice, and choosing the track's best opens "Minhas voltas".
 */
@Composable
internal fun referenceSection(controller: AppController, dialogs: app.ui3.DialogQueue) {
    val fix by (controller.gpsTracker.readingFlow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    val track = remember(fix) { controller.sessionManager.detectTrack(fix as FixedSample?) } ?: return
    val mode = remember { D0.i0_2(mutableStateOf<Any?>(controller.settings.getReference())) }
    val modes = listOf(ReferenceMode.MELHOR_SESSAO, ReferenceMode.MELHOR_PISTA, ReferenceMode.SITE)
    val pick = app.ui3.ActionHandler2(controller, track, dialogs, mode, 6)
    UiComponents.InfoText("Referência do delta", 0L, D0.p_2.of(currentComposer), 6, 2)
    D.g_2.e(listOf("Da sessão", "Minhas", "Do site"), modes.indexOf(mode.value)) { pick.invoke(modes[it]) }
    when (mode.value) {
        ReferenceMode.MELHOR_PISTA -> android.support.v4.media.session.b_2.E(controller, dialogs, track, D0.p_2.of(currentComposer), 0)
        ReferenceMode.SITE -> android.support.v4.media.session.b_2.D(controller, dialogs, track, D0.p_2.of(currentComposer), 0)
        else -> {}
    }
}
