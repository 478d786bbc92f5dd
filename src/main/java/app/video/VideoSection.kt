package app.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.io.AppUtilKt
import app.session.videoSources
import app.session3.SessionSummary
import app.telemetry.AppController
import app.ui3.DialogQueue
import app.ui3.MediaActionsContent
import app.ui3.UiComponents

/** The videos of a stored session in SessionPanel. */
object VideoSection {
    /**
     * "Vídeos da sessão": each video source of [session] (the phone's and each camera's, as b_2.h0
     * lists them) with its name and lap, and its actions (MediaActionsContent): "Abrir", "No
     * gráfico", "Sincronia ▸/▾", "Tirar". A source in [missing] (its file no longer on the phone)
     * offers only "Tirar". The sync open on a source (lapVideoSync) shows as a dialog; [onRefresh]
     * runs once a video is taken out.
     */
    @JvmStatic
    @Composable
    fun videoSection(controller: AppController, navigator: DialogQueue, session: SessionSummary, missing: Set<*>, onRefresh: E4.a_2<*>) {
        val rows = android.support.v4.media.session.b_2.h0(session)
        if (rows.isEmpty()) return
        val composer = D0.p_2.of(currentComposer)
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as android.content.Context
        val dialogs = UiComponents.rememberConfirmDialog(composer)
        composer.V(-1801745470)
        var held = composer.L()
        if (held === D0.l_2.a) {
            held = D0.d_2.M(null, D0.V_2.U)
            composer.f0(held)
        }
        composer.q(false)
        @Suppress("UNCHECKED_CAST")
        val syncing = held as D0.b0_2<Any?>
        val sources = session.videoSources()
        UiComponents.caption("Vídeos da sessão", 0L, composer, 0, 2)
        for (row in rows) {
            key(row.fonte) {
                val gone = row.fonte in missing
                UiComponents.caption(row.rotulo + (row.volta?.let { " · volta $it" } ?: "") + (if (gone) " · não está mais no celular" else ""),
                    0L, composer, 0, 2)
                val actions = MediaActionsContent(gone, session, row, context, controller, navigator,
                    sources.firstOrNull { it.cameraId == row.fonte }, dialogs, controller.goProImport, onRefresh, syncing)
                n0.G_2.a(null, n0.g_2(8f), null, 0, 0, null, L0.f_2.b(-1801745471, actions, composer), composer, 0, 56)
            }
        }
        val open = sources.firstOrNull { it.cameraId == syncing.value }
        composer.V(-1801745472)
        if (open != null && session.laps.any { it.startTime != null }) {
            AppUtilKt.lapVideoSync(controller, session, open, E4.a_2<Any?> { syncing.value = null }, composer)
        }
        composer.q(false)
    }
}
