package app.ui3

import android.support.v4.media.session.pairedFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.telemetry.AppController

/**
 * The GoPros card of a session's settings (SessionContent2 kind 1): the paired cameras and their
 * state, whether they join the session by themselves ("goproComSessao") and mark it (HiLight,
 * "goproHilight"), and the way to the pairing screen through [navigator]. For a drag session
 * ([drag]) what the cameras mark are the launches, otherwise the laps.
 */
@Composable
fun GoProSessionCard(app: AppController, navigator: ConfirmCallback, drag: Boolean = false) {
    val composer = D0.p_2.of(currentComposer)
    val settings = app.settings
    val goPros = D0.d_2.w(app.deviceConnector.pairedFlow, composer)
    val withSession = remember { D0.d_2.M(settings.isGoproWithSession(), D0.V_2.U) }
    val highlight = remember { D0.d_2.M(settings.prefs.getBoolean("goproHilight", true), D0.V_2.U) }
    val label = if (drag) "as largadas" else "as voltas"
    UiComponents.ActionCard(
        null, null, null,
        L0.f_2.b(-1968352306, SessionContent2(label, navigator, settings, goPros, withSession, highlight, app, 1), composer),
        composer, 3072, 7,
    )
}
