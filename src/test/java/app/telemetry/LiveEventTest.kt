/*
 * Plays one private live event end to end inside runBlocking, through the app's liveSession view
 * model and its shared sessionRepository. Olga registers, publishes a bank track and creates a
 * private event with PIN 4321, then signs out; Davi registers, lists the event, fails with a wrong
 * PIN and joins with the right one. loginSuspend then switches the repository between the two
 * accounts, so each flag, end and poll call is made by the intended person. Olga's yellow flag
 * shows on Davi's currentFlagFlow after his pollStatus, and once she ends the event his next poll
 * clears liveSessionState and sets joinErrorFlow.
 */
package app.telemetry

import app.race.ApiClient
import app.race.Flag
import app.race.RegisterUser
import app.race.SairDaConta
import app.race.SiteEvent
import app.race.block
import app.race.loginSuspend
import app.race.publishBankTrack
import com.prilelor.r8logger.App
import hosts.site.Host
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A private live event against the site stand-in, through LiveSessionViewModel and the app's requests. */
@RunWith(RobolectricTestRunner::class)
class LiveEventTest {
    @Test
    fun aDriverJoinsWithThePinSeesTheOrganisersFlagAndLeavesWhenItEnds() = runBlocking {
        val app = (RuntimeEnvironment.getApplication() as App).central
        Host.start(app.settings.prefs)
        val api = app.sessionRepository
        val vm = app.liveSession
        RegisterUser("olga", "Olga", "olga@exemplo.com", "segredo123", api, "", true, "", false).run()
        // The event's track, from the site's track bank.
        val banco = api.publishBankTrack("Autódromo do Exemplo")
        // first!! fails the test right here if no event comes back.
        val criado = vm.createEvent("Treino de quarta", banco, true, "4321", false).first!!
        assertEquals("4321", criado.pin)

        // The sign-out block runs on Dispatchers.IO, and Davi's registration that follows makes
        // him the current account.
        withContext(kotlinx.coroutines.Dispatchers.IO, SairDaConta(api, null).block<Any?>())
        RegisterUser("davi", "Davi", "davi@exemplo.com", "segredo123", api, "", true, "", false).run()
        vm.loadSessions()
        // single() also checks that exactly one event is listed, the one Olga made.
        val evento = vm.sessionListFlow.value.eventos.single() as SiteEvent
        assertFalse(evento.open) // private: "Entrar com PIN"
        // joinEvent returns an error message on failure and null on success.
        assertEquals("PIN errado", vm.joinEvent(evento, "1111"))
        assertNull(vm.joinEvent(evento, "4321"))

        // The organiser raises a yellow flag for everyone; the driver's next status poll shows it.
        loginSuspend(api, "olga", "segredo123")
        ApiClient(api).sendFlag(evento.eventId, "amarela", null, "óleo na curva 2")
        loginSuspend(api, "davi", "segredo123")
        // The !! relies on the successful join having set liveSessionState.
        vm.pollStatus(vm.liveSessionState.value!!)
        val bandeira = vm.currentFlagFlow.value as Flag
        assertEquals("amarela", bandeira.color)
        assertEquals("óleo na curva 2", bandeira.note)
        assertEquals("Olga", bandeira.by)
        assertEquals("aprovado", vm.liveSessionState.value!!.status)

        // The organiser ends the event: the driver's next poll leaves it.
        loginSuspend(api, "olga", "segredo123")
        ApiClient(api).endEvent(evento.eventId)
        vm.pollStatus(vm.liveSessionState.value!!)
        // Ending clears the driver's live state, and the reason arrives on joinErrorFlow instead.
        assertNull(vm.liveSessionState.value)
        assertEquals("A sessão ao vivo “Treino de quarta” foi encerrada por quem a criou.", vm.joinErrorFlow.value)
    }
}
