package app.canvas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.telemetry.AppController
import app.telemetry.RaceState
import app.text.TimeFormat

/**
 * The running session in text (CommandDispatcher kinds 24 to 28): its track above, its time and
 * laps in the middle, the lines logged below.
 */
object CanvasText {
    @Composable
    private fun race(controller: AppController): RaceState =
        controller.sessionManager.uiStateCopy.collectAsState().value as RaceState

    /** The session's time and lap count, or that no session runs. */
    @JvmStatic
    @Composable
    fun screen(controller: AppController) {
        val race = race(controller)
        Text(
            if (race.inSession) TimeFormat.formatSignedTime(race.duration, 0) + " · " + race.laps.size + " voltas"
            else "Nenhuma sessão em andamento",
            Modifier.padding(vertical = 4.dp),
        )
    }

    /** The session's track, or that it has none. */
    @JvmStatic
    @Composable
    fun header(controller: AppController) {
        val track = race(controller).track
        Text(track?.name ?: "Sem pista")
    }

    /** The number of lines logged in the session. */
    @JvmStatic
    @Composable
    fun footer(controller: AppController) {
        Text(race(controller).loggedLines.toString() + " linhas gravadas")
    }

    // The frame's three layers over the open screen (ComposeScreenBlock kind 4: background, content,
    // foreground, in that order). The app's dialogs and messages draw themselves where the screens
    // remember them (UiComponents), so no layer holds content of its own.

    /** Layer under the frame's content. */
    @JvmStatic
    @Composable
    fun backgroundLayer(controller: AppController) {
    }

    /** Layer of the frame's content. */
    @JvmStatic
    @Composable
    fun contentLayer(controller: AppController) {
    }

    /** Layer over the frame's content. */
    @JvmStatic
    @Composable
    fun foregroundLayer(controller: AppController) {
    }

    /** The flag banner's details part: whom the flag is for ("para todos", "para Rita"); none when blank. */
    @JvmStatic
    fun formatDetails(details: String?): String? = if (details.isNullOrBlank()) null else "para $details"

    /**
     * One participation in a line (ActionDispatcher kind 8 restarts it): its label (or the
     * competition's name when it has none) and track, marked while it is the controller's live
     * session, with its status until it is approved.
     */
    @JvmStatic
    @Composable
    fun ParticipationLabel(controller: AppController, participation: app.telemetry.Participation) {
        val live = controller.liveSession.liveSessionState.collectAsState().value
        val nome = participation.label.ifEmpty { participation.name }
        Text(
            nome + " · " + participation.trackName +
                (if (live?.event == participation.event) " · ao vivo" else "") +
                (if (participation.isApproved()) "" else " (" + participation.status + ")"),
            Modifier.padding(vertical = 4.dp),
        )
    }
}
