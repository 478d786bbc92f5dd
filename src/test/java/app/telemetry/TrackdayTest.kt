/*
 * Plays a track day end to end inside runBlocking, through raw site requests and the app's
 * liveSession view model. Zeca registers and signs out, then Tito registers and stays signed in as
 * organiser. Tito publishes a bank track, posts a track day whose only day is today with one
 * category and one group, and registers Zeca in them. Tito lists it as owner and opens today's
 * session; Zeca logs in, sees his group, joins and posts a 41.5 s lap. Tito reads the panel and
 * flags Zeca's group, Zeca's poll shows the yellow flag, and Tito ends the session.
 */
package app.telemetry

import app.race.ApiClient
import app.race.Flag
import app.race.PilotSession
import app.race.RegisterUser
import app.race.SairDaConta
import app.race.TrackdayEvent
import app.race.block
import app.race.loginSuspend
import app.race.publishBankTrack
import com.prilelor.r8logger.App
import hosts.site.Host
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A track day its organiser made on the site: listed, today's session opened, a registered driver enters it and a lap reaches the panel. */
@RunWith(RobolectricTestRunner::class)
class TrackdayTest {
    @Test
    fun theOrganiserOpensTodaysSessionAndARegisteredDriverEntersIt() = runBlocking {
        val app = (RuntimeEnvironment.getApplication() as App).central
        Host.start(app.settings.prefs)
        val api = app.sessionRepository
        val vm = app.liveSession
        RegisterUser("zeca", "Zeca", "zeca@exemplo.com", "segredo123", api, "", true, "", false).run()
        // Zeca is signed out here so that the track day is created by Tito; the registration still
        // names Zeca by his profile id.
        withContext(kotlinx.coroutines.Dispatchers.IO, SairDaConta(api, null).block<Any?>())
        RegisterUser("tito", "Tito", "tito@exemplo.com", "segredo123", api, "", true, "", false).run()
        // What the organiser sends from the site's pages: the track, the event and a registration.
        val banco = api.publishBankTrack("Autódromo do Exemplo")
        // LocalDate.now() in ISO form makes the single day today, which the today check on the
        // listed track day depends on.
        val dia = JSONObject().put("data", java.time.LocalDate.now().toString()).put("inicio", "08:00").put("fim", "18:00")
        // The ids c1 and g1 are reused by the registration and by the flag target "g:g1".
        val categorias = JSONArray().put(JSONObject().put("id", "c1").put("nome", "Turismo").put("grupos", JSONArray().put(JSONObject().put("id", "g1").put("nome", "Grupo A"))))
        // The reply body is parsed and its "id" builds the registration path that follows.
        val id = api.sendRequest("POST", "trackdays", JSONObject().put("nome", "Track day de abril").put("pista", banco).put("dias", JSONArray().put(dia)).put("categorias", categorias)).json()!!.getString("id")
        api.sendRequest("POST", "trackdays/$id/inscricoes", JSONObject().put("perfil", "zeca").put("categoria", "c1").put("grupo", "g1"))

        vm.loadSessions()
        val meu = vm.sessionListFlow.value.trackdays.single() as TrackdayEvent
        assertTrue(meu.owner && meu.today)
        // The opened session's id is used for every later post, panel read, flag and end.
        val sessao = vm.openTrackday(meu).first!!

        loginSuspend(api, "zeca", "segredo123")
        vm.loadSessions()
        val dele = vm.sessionListFlow.value.trackdays.single() as TrackdayEvent
        assertEquals("Grupo A", dele.registration.group)
        // null means Zeca joined without error.
        assertNull(vm.joinTrackday(dele))
        assertEquals(sessao, vm.liveSessionState.value!!.event)
        assertEquals("Turismo › Grupo A", vm.liveSessionState.value!!.label)
        // Posts lap 1 of session s1 at 41.5 s marked valid; the panel later reports it as Zeca's
        // best lap.
        ApiClient(api).postJson(sessao, JSONObject().put("sessao", "s1").put("n", 1).put("tempo", 41.5).put("valida", true))

        loginSuspend(api, "tito", "segredo123")
        val painel = ApiClient(api).panel(sessao)
        assertTrue(painel.evento0)
        val piloto = (painel.pilotos as List<*>).single() as PilotSession
        assertEquals("Zeca", piloto.name)
        assertEquals(41.5, piloto.bestLap!!, 0.0)
        // A flag to the driver's group reaches him.
        ApiClient(api).sendFlag(sessao, "amarela", "g:g1", "")
        loginSuspend(api, "zeca", "segredo123")
        // The poll is made as Zeca, so it returns the flag sent to his group g1.
        vm.pollStatus(vm.liveSessionState.value!!)
        assertEquals("amarela", (vm.currentFlagFlow.value as Flag).color)
        loginSuspend(api, "tito", "segredo123")
        ApiClient(api).endEvent(sessao) // the day's end (other tests list the open events)
    }
}
