package app.logs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diagnostics.LogState
import app.diagnostics.SessionLog
import app.telemetry.AppController
import app.ui3.ContentHolder
import app.ui3.DialogController
import app.ui3.DialogQueue
import app.ui3.SessionContent3
import app.ui3.StatusState
import app.ui3.UiComponents

/** The sessions recorded on the interface (LogsPanel, expanded). */
object LogSessionList {
    /**
     * One card per finished session of [state], newest first, as SessionContent3 draws it (title,
     * size, its actions: download, open on the site, delete). [connected] lets the actions reach
     * the interface. Composed with the caller's [composer], as the Java composables are.
     */
    @JvmStatic
    fun Content(
        app: AppController, dialogs: DialogQueue, state: LogState, connected: Boolean, downloads: List<*>,
        loggedIn: Boolean, logs: ContentHolder, dialogHost: DialogController, messages: StatusState,
        onAction: E4.c_2<*, *>, onContent: E4.e_2<*, *, *>, onSend: E4.c_2<*, *>, composer: D0.p_2, changed: Int,
    ) {
        val finished = state.sessions.filterIsInstance<SessionLog>().filter { !it.active }.sortedByDescending { it.startTime }
        if (finished.isEmpty()) {
            UiComponents.noteText("Nenhuma sessão gravada na interface.", 0L, composer, 6, 2)
        }
        for (log in finished) {
            composer.V(log.count)
            var menu = composer.L()
            if (menu === D0.l_2.a) {
                menu = D0.i0_2(mutableStateOf(false))
                composer.f0(menu)
            }
            val content = L0.a_2(116262766, SessionContent3(log, dialogs, app, connected, logs, dialogHost, onAction, menu as D0.b0_2<*>, onContent), true)
            UiComponents.card(P0.p_2.of(Modifier.fillMaxWidth().padding(vertical = 4.dp)), null, null, content, composer, 0, 6)
            composer.q(false)
        }
    }
}
