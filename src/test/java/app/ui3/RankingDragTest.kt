/*
 * Drives the main activity's ranking screens after uploading one session that has a single launch
 * time. Each test starts hosts.site.Host and registers a distinct login through uploadLaunch, so
 * the accounts of different tests do not collide. Each then opens the ranking through openRanking,
 * which clicks a tab, ⋮ and Ranking in that order and waits after each click. The signed-out test
 * signs out after the upload, reports the listed time and checks that the mail intent carries the
 * reason and the session's details.
 */
package app.ui3

import android.content.Intent
import androidx.activity.compose.ComposeHost
import app.race.LapParser
import app.race.RegisterUser
import app.race.SairDaConta
import app.race.block
import app.race.ui.shown
import app.race.ui.step
import com.prilelor.r8logger.App
import com.prilelor.r8logger.MainActivity
import hosts.site.Host
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The ranking (SitesLazyList, ResultsLoader) opened over a tab: a ranked track opened, the Drag
 * tab's tests, and a time reported signed out (VideoUploadScreen's e-mail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
class RankingDragTest {
    /**
     * The app's controller, used by every test and helper here.
     */
    private val app = (RuntimeEnvironment.getApplication() as App).central

    @Test
    fun overTheLogsTabARankedTrackOpensItsRanking() {
        Host.start(app.settings.prefs)
        uploadLaunch("xenia", 4.87)
        val host = openRanking("Logs")
        host.clickText(shown(host, "AUTÓDROMO DO EXEMPLO"))
        shown(host, "Paula Nogueira · 37,28")
    }

    @Test
    fun theDragTabListsADragTime() {
        Host.start(app.settings.prefs)
        uploadLaunch("yolanda", 4.87)
        val host = openDragRanking()
        assertNotNull(host.findByText(shown(host, "Paula Nogueira · 4,87 s · 180 km/h")))
        host.clickText("402 metros") // no test sends a 402 m time
        shown(host, "Ninguém tem tempo público nesta prova ainda.")
    }

    @Test
    fun aTimeReportedSignedOutStartsTheMailToTheSupport() {
        Host.start(app.settings.prefs)
        uploadLaunch("zuleica", 5.43)
        // Signing out runs on the IO dispatcher and completes before the ranking opens, so the
        // report flow finds no signed-in account.
        runBlocking { withContext(Dispatchers.IO, SairDaConta(app.sessionRepository, null).block<Any?>()) }
        val host = openDragRanking()
        // The reason is the first invalid-lap reason with volta replaced by arrancada, as the drag
        // report lists it.
        val motivo = ((LapParser.motivosInvalidos[0] as q4.Pair<*, *>).second as String).replace("volta", "arrancada")
        for (label in listOf("5,43 s", motivo, "Mandar por e-mail")) host.clickText(shown(host, label))
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must carry the chosen reason, the 0 to 100 km/h drag category and the driver
        // name shown in the ranking.
        assertTrue(body, body.contains("Motivo: $motivo") && body.contains("Drag · 0 a 100 km/h") && body.contains("Paula Nogueira"))
    }

    /** Signs [login] up and sends the example session, public, with one launch of [t100] s to 100 km/h (POST telemetria). */
    private fun uploadLaunch(login: String, t100: Double) {
        // The login also serves as the display name. The driver name listed in the ranking comes
        // from the example session's data, not from this login.
        runBlocking { RegisterUser(login, login, "$login@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run() }
        val context = RuntimeEnvironment.getApplication()
        val id = "20260314-111000"
        File(context.filesDir, "sessoes").mkdirs()
        // The log and traces files are copied from the assets unchanged. Only the summary JSON is
        // altered: marked public and given one standing-start launch with the given 0 to 100 time.
        for (ext in listOf(".r8l", ".tracos.json")) {
            context.assets.open("exemplo/sessoes/$id$ext").use { it.copyTo(File(context.filesDir, "sessoes/$id$ext").outputStream()) }
        }
        val json = JSONObject(context.assets.open("exemplo/sessoes/$id.json").bufferedReader().readText()).put("publica", true)
            .put("arrancadas", JSONArray().put(JSONObject().put("numero", 1).put("parado", true).put("t100", t100).put("t201", 8.31).put("v201", 151.2).put("vmax", 180.0).put("fonte", "gps").put("hz", 10.0).put("perfil", "").put("carro", "").put("pista", "")))
        File(context.filesDir, "sessoes/$id.json").writeText(json.toString())
        // The payload is built from the files just written, and the request has a 120000 ms limit.
        // The upload must answer 200 before any screen is opened.
        assertEquals(200, app.sessionRepository.sendRequest("POST", "telemetria", null, app.telemetryQueue.buildPayload(id), 120000).status)
    }

    /** The Drag tab, then ⋮ › Ranking › Drag. */
    private fun openDragRanking(): ComposeHost = openRanking("Drag", "Drag")

    /** [tab], then ⋮ › Ranking and [then]. */
    private fun openRanking(tab: String, vararg then: String): ComposeHost {
        app.firstRunFlow.value = false // past the first-run source picker
        val host = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!
        // Each label is waited for with shown before its click, then 20 steps let the screen's
        // transition end.
        for (label in listOf(tab, "⋮", "Ranking", *then)) {
            host.clickText(shown(host, label))
            repeat(20) { step(host) } // a new screen takes clicks once its animation ends
        }
        return host
    }
}
