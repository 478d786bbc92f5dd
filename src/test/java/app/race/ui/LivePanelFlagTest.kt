package app.race.ui

import androidx.activity.compose.ComposeHost
import app.race.RegisterUser
import app.race.SiteEvent
import app.race.publishBankTrack
import com.prilelor.r8logger.App
import com.prilelor.r8logger.MainActivity
import hosts.site.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The live panel: touching a pilot's tile makes him the target of the next flag; Encerrar ends the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class LivePanelFlagTest {
    @Test
    fun touchingAPilotsTileSendsTheFlagToHimAlone() {
        val app = (RuntimeEnvironment.getApplication() as App).central
        Host.start(app.settings.prefs)
        runBlocking {
            RegisterUser("rita", "Rita", "rita@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run()
            val banco = app.sessionRepository.publishBankTrack("Autódromo do Exemplo")
            val criado = app.liveSession.createEvent("Treino", banco, true, null, false).first!!
            app.liveSession.loadSessions()
            assertNull(app.liveSession.joinEvent(app.liveSession.sessionListFlow.value.eventos.map { it as SiteEvent }.single { it.eventId == criado.event.eventId }, null))
        }
        app.firstRunFlow.value = false // past the first-run source picker
        val host = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!
        for (label in listOf("⋮", "Ao vivo", "PAINEL", "Rita", "Fechar", "VERMELHA")) {
            host.clickText(shown(host, label))
            repeat(20) { step(host) } // a new screen takes clicks once its animation ends
        }
        assertNotNull(host.findByText(shown(host, "Vermelha · para Rita")))
        host.clickText(shown(host, "toque para fechar")) // Rita drives in it too: her banner covers the panel until touched
        // Ending it from the panel (ViewModelTask kind 0 runs ApiClient.endEvent inside an IO block).
        for (label in listOf("ENCERRAR", "Encerrar a sessão")) host.clickText(shown(host, label))
        assertNotNull(host.findByText(shown(host, "Sessão encerrada")))
    }
}
