/*
 * Runs one sponsor image of a live event through its whole life in a single blocking coroutine. An
 * account is registered and a bank track published, and an event is created on that track with
 * createEvent. The image is sent with sendImageJob, listed with BuscarPatrocinios, downloaded byte
 * for byte, deleted with DeleteItemCoroutine, and then listed again. Each step uses the previous
 * one's result: the event comes from createEvent and the download path from the listing. The panel
 * jobs report into message and saving, and the test reads message after each job.
 */
package app.race

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.capture.SessionRepository
import app.ui3.DeleteItemCoroutine
import app.ui3.sendImageJob
import com.prilelor.r8logger.App
import hosts.site.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The organiser's sponsor image of a live event, picked, sent, listed, fetched and taken off through the panel's own jobs. */
@RunWith(RobolectricTestRunner::class)
class LiveSponsorTest {
    @Test
    fun aSponsorImageIsListedAndTakenOff() = runBlocking {
        val app = (RuntimeEnvironment.getApplication() as App).central
        Host.start(app.settings.prefs)
        val api = app.sessionRepository
        // Registering first signs api in, so the event and the image below belong to this account.
        RegisterUser("patro.ivo", "Ivo", "ivo@exemplo.com", "segredo123", api, "", true, "", false).run()
        val banco = api.publishBankTrack("Pista do Ivo")
        val evento = app.liveSession.createEvent("Treino patrocinado", banco, false, null, false).first!!.event
        // These fixed bytes are compared later with the body the site returns for the listed item.
        val imagem = File.createTempFile("patrocinio", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        val message = mutableStateOf("")
        val saving = mutableStateOf(true)

        sendImageJob(app, evento, RuntimeEnvironment.getApplication(), Uri.fromFile(imagem), message, saving)
        assertEquals("Imagem salva.", message.value)
        val lista = BuscarPatrocinios(api, evento.eventId, null).block<List<*>>()(this)
        // single() requires exactly one listed image; its entry is used as the GET path, and the
        // body is compared byte for byte.
        assertArrayEquals(imagem.readBytes(), SessionRepository.sendRequest(api, "GET", lista.single() as String, null, null, 0, null, 16).body as ByteArray)

        DeleteItemCoroutine(app, evento, message, saving).delete()
        assertEquals("", message.value)
        assertEquals(0, BuscarPatrocinios(api, evento.eventId, null).block<List<*>>()(this).size)
    }
}
