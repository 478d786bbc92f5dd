package D

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.telemetry.AppController
import app.ui3.SessionContent
import app.ui3.UiComponents

/**
 * The rest of D.g_2 (stubs/D/g_2.kt): the app's members R8 merged into the holder, which take
 * app.session3.SessionSummary and app.telemetry.AppController, not in the build yet. Once they are,
 * move [a] into stubs/D/g_2.kt and delete this piece.
 */
object g_2 {
    /**
     * The "Tela da volta" settings card (under that section title in the settings): "Dados do motor na
     * tela da volta", a switch kept in the setting "motorNaTela" (on when never set), and while it is
     * on, up to four engine channels with optional alarms, the "+ Canal" menu and the hints. The card's
     * content is SessionContent kind 3; it gets the controller, the switch state, the lap-screen items
     * (app.motorItems), the car's channels and the add-menu's open flag.
     */
    @Composable
    @JvmStatic
    fun a(app: AppController) {
        val composer = D0.p_2.of(currentComposer)
        val enabled = remember { D0.d_2.M(app.settings.prefs.getBoolean("motorNaTela", true), D0.V_2.U) }
        val items = D0.d_2.w(app.motorItems, composer)
        val channels = D0.d_2.w(app.canBus.channels, composer)
        val menuOpen = remember { D0.d_2.M(false, D0.V_2.U) }
        UiComponents.card(
            null, null, null, L0.f_2.b(-1484316219, SessionContent(items, channels, app, menuOpen, enabled, 3), composer), composer, 3072, 7,
        )
    }
}
