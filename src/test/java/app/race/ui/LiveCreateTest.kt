/*
 * Drives the real MainActivity composition under Robolectric on a 411 × 891 dp screen, finding
 * nodes by their text through ComposeHost. Site state (accounts, bank tracks, events, a flag) is
 * set up through the app's sessionRepository in runBlocking before the activity is built, so the
 * screens load it. openCreate walks the menu into the creation form with a bank track chosen.
 * field and disabled search the semantics tree for a text input by its label and for the enabled
 * state of the clickable holding a node.
 */
package app.race.ui

import androidx.activity.compose.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.race.ApiClient
import app.race.Flag
import app.race.RegisterUser
import app.race.SiteEvent
import app.race.loginSuspend
import app.race.publishBankTrack
import app.ui3.UiComponents
import com.prilelor.r8logger.App
import com.prilelor.r8logger.MainActivity
import hosts.site.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Ao vivo's session creation (TrackSessionContent) and the driver's flag banner (FlagBannerContent), from the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class LiveCreateTest {
    private val app = (RuntimeEnvironment.getApplication() as App).central

    @Test
    fun aPrivateSessionToRunAlongJoinsItsOrganiserAndKeepsItsPinOnceThePinHasFourDigits() {
        Host.start(app.settings.prefs)
        runBlocking {
            RegisterUser("tereza", "Tereza", "tereza@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run()
            app.sessionRepository.publishBankTrack("Kartódromo da Serra")
        }
        val host = openCreate("Kartódromo da Serra")
        // Both options are clicked before the fields are typed: the private one and joining the
        // session as a driver.
        for (label in listOf("Privada — entra quem tiver o PIN", "Também vou correr nesta sessão")) host.clickText(shown(host, label))
        host.type(field(host, "Nome"), "Treino da Tereza")
        host.type(field(host, "PIN (4 dígitos)"), "123")
        // Three digits keep Criar disabled: disabled walks up from the text "Criar" to its
        // clickable and checks the Disabled property.
        assertTrue("Criar waits for a 4-digit PIN", disabled(host.nodeWithText("Criar")))
        host.type(field(host, "PIN (4 dígitos)"), "1357")
        host.clickText("Criar")
        assertNotNull(host.findByText(shown(host, "PIN DA SESSÃO")))
        // After creation the screen shows 1357 as the PIN, so the second typing left exactly four
        // digits.
        assertNotNull(host.findByText("1357"))
        // The controller's live session is the one just created, which shows the organiser joined
        // it.
        assertEquals("Treino da Tereza", app.liveSession.liveSessionState.value!!.name)
        // The track name must be shown, and some text must end with the private, created-by-you
        // suffix.
        assertNotNull(host.findByText("Kartódromo da Serra") ?.takeIf { host.texts().any { it.contains(" · privada · criada por você") } })
    }

    @Test
    fun aTrackNotYetApprovedServesOnlyAPrivateSession() {
        Host.start(app.settings.prefs)
        runBlocking {
            // The site's first account approves its own tracks; the second one waits for approval.
            RegisterUser("ubirajara", "Ubirajara", "ubirajara@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run()
            RegisterUser("valquiria", "Valquíria", "valquiria@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run()
            app.sessionRepository.publishBankTrack("Pista da Valquíria")
        }
        val host = openCreate("Pista da Valquíria")
        // The second account's own track is labelled as waiting for approval and offered only as
        // private.
        assertNotNull(host.findByText(shown(host, "sua, esperando aprovação: só privada")))
        host.clickText("Pública — aparece no app e qualquer um entra")
        // Clicking the public option still leaves the PIN field on screen, so the choice does not
        // switch to public.
        assertNotNull("still private: the PIN is asked", host.findByText(shown(host, "PIN (4 dígitos)")))
    }

    @Test
    fun aFlagReachesTheDriversBannerWithItsTime() {
        Host.start(app.settings.prefs)
        val api = app.sessionRepository
        val vm = app.liveSession
        // Order matters. The organiser creates the event, the second account joins it, the
        // organiser logs back in to send the red flag, and the driver logs in again and polls, so
        // currentFlagFlow holds the flag seen by the driver.
        val bandeira = runBlocking {
            RegisterUser("wanderleia", "Wanderleia", "wanderleia@exemplo.com", "segredo123", api, "", true, "", false).run()
            val criado = vm.createEvent("Treino aberto", api.publishBankTrack("Circuito do Vale"), false, null, false).first!!
            RegisterUser("xisto", "Xisto", "xisto@exemplo.com", "segredo123", api, "", true, "", false).run()
            vm.loadSessions()
            vm.joinEvent(vm.sessionListFlow.value.eventos.map { it as SiteEvent }.single { it.eventId == criado.event.eventId }, null)
            loginSuspend(api, "wanderleia", "segredo123")
            ApiClient(api).sendFlag(criado.event.eventId, "vermelha", null, "pista fechada")
            loginSuspend(api, "xisto", "segredo123")
            vm.pollStatus(vm.liveSessionState.value!!)
            vm.currentFlagFlow.value as Flag
        }
        app.firstRunFlow.value = false // past the first-run source picker
        val host = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!
        for (text in listOf("BANDEIRA", "VERMELHA", "pista fechada", "toque para fechar ou pare no box")) assertNotNull(host.findByText(shown(host, text)))
        // The time is formatted with the same UiComponents.formatTime, so the expected banner line
        // matches the screen whatever the clock or locale.
        assertNotNull(host.findByText("por Wanderleia · às " + UiComponents.formatTime(bandeira.created) + " · para todos"))
    }

    /** ⋮ › Ao vivo › "Criar uma sessão ao vivo", with [track] of the site's bank chosen. */
    private fun openCreate(track: String): ComposeHost {
        app.firstRunFlow.value = false // past the first-run source picker
        val host = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!
        // The clicks go in menu order, and the track label is the last one, picking the bank track
        // in the form.
        for (label in listOf("⋮", "Ao vivo", "Criar uma sessão ao vivo", track)) {
            host.clickText(shown(host, label))
            repeat(20) { step(host) } // a new screen takes clicks once its animation ends
        }
        return host
    }

    /** The editable node labelled [label]: the one that holds it, else the first after it. */
    private fun field(host: ComposeHost, label: String): SemanticsNode {
        // True when this node's text, or any descendant's text, contains the label.
        fun shows(n: SemanticsNode): Boolean = host.textOf(n).contains(label) || n.children.any(::shows)
        // seen turns true at the first node whose text holds the label and stays true. The first
        // editable node from there on, or an earlier one that itself holds the label, is returned.
        // For example, a "Nome" text followed by a text field yields that field.
        var seen = false
        return host.nodes().first {
            seen = seen || host.textOf(it).contains(label)
            it.config.contains(SemanticsActions.SetText) && (seen || shows(it))
        }
    }

    /** Whether the clickable that holds [node] is disabled. */
    private fun disabled(node: SemanticsNode): Boolean {
        var n: SemanticsNode? = node
        // Climbs parents until a node with an OnClick action, then reads Disabled from that node.
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        return n!!.config.contains(SemanticsProperties.Disabled)
    }
}
