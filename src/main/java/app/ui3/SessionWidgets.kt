package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.telemetry.AppController
import app.telemetry.RaceState
import kotlinx.coroutines.flow.StateFlow

/**
 * The running session's header and buttons on its screen (LapStatusContent): the header names the
 * track and counts the laps and the time; the buttons end the session, asking first
 * (DialogActions kind 1).
 */
object SessionWidgets {
    private fun race(controller: AppController): StateFlow<Any?> =
        @Suppress("UNCHECKED_CAST") (controller.sessionManager.uiState as StateFlow<Any?>)

    /** "<track> · <n> voltas · <time>", or that no track is set. */
    @JvmStatic
    @Composable
    fun header(controller: AppController) {
        val race = race(controller).collectAsState().value as RaceState
        val track = race.track?.name ?: "Sem pista"
        val laps = race.laps?.size ?: 0
        val time = UiComponents.formatDuration((race.duration * 1000).toLong())
        Text(
            "$track · ${UiComponents.plural(laps, "volta", "voltas")} · $time",
            color = Color(PanelColors.mutedGray.toULong()),
            fontSize = 14.sp,
        )
    }

    /** The session's buttons: "Encerrar" asks before ending it. */
    @JvmStatic
    @Composable
    fun controls(controller: AppController, modifier: Modifier = Modifier) {
        val dialogs = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
        Row(
            modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            OutlinedButton(onClick = { DialogActions(dialogs, controller, 1).a() }) {
                Text("Encerrar", color = Color(PanelColors.softRed.toULong()))
            }
        }
    }
}
