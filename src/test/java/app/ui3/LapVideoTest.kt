package app.ui3

import android.Manifest
import androidx.compose.runtime.mutableStateOf
import app.race.RegisterUser
import app.race.UploadState
import app.session.videoSources
import app.session3.LapRecord
import app.session3.SessionSummary
import app.telemetry.AppController
import app.telemetry.SessionActionSource
import com.prilelor.r8logger.App
import hosts.site.Host
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The phone's video of a session, synced by a lap's start and made ready for the site. */
@RunWith(RobolectricTestRunner::class)
class LapVideoTest {
    /** "Marcar" on the lap video (LapSyncTask): the video stopped at the line now starts by that lap's start. */
    @Test
    fun markingALapsStartMovesThePhoneVideo() {
        val central = (RuntimeEnvironment.getApplication() as App).central
        val saved = recordWithVideo(central)
        // The lap starts 12 s into the video as recorded; stopped where the car crosses the line, it shows 10 s.
        val lap = LapRecord(1, 50.0, true, emptyList(), saved.videoStart!! + 12, ArrayList(), "")
        var said: String? = null
        central.scope.launch {
            said = LapSyncTask(central.goProImport, saved, saved.videoSources()[0], central, HashMap(), mutableStateOf(null), StatusState())(lap, 10.0)
        }
        drive(1)
        assertEquals("O vídeo está sincronizado pela largada da volta 1: confira no gráfico.", said)
        assertEquals(saved.videoStart!! + 2, central.fileStore.readSummary(saved.sessionId).videoStart!!, 0.001)
    }

    /** "Mandar" on the whole session: the preparation worker converts the phone's video for the site. */
    @Test
    fun thePhoneVideoIsPreparedForTheSite() {
        val central = (RuntimeEnvironment.getApplication() as App).central
        Host.start(central.settings.prefs)
        runBlocking { RegisterUser("noa", "Noa", "noa@exemplo.com", "segredo123", central.sessionRepository, "", true, "", false).run() }
        val saved = recordWithVideo(central)
        assertTrue(VideoStatusUi.hasVideoFor(saved, 0))
        assertTrue(central.videoUploader.enqueue(saved, 0, "celular", false, false, false))
        var entry = central.videoUploader.videos.value.values.single()
        for (i in 0 until 100) {
            if (entry.estado != UploadState.PREPARANDO && entry.arquivo.isNotEmpty()) break
            drive(1)
            entry = central.videoUploader.videos.value.values.single()
        }
        assertEquals(entry.erro, "", entry.erro)
        assertTrue(entry.estado.toString(), entry.arquivo.isNotEmpty())
    }

    private fun recordWithVideo(central: AppController): SessionSummary {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        central.settings.prefs.edit().putBoolean("gravarVideo", true).apply()
        DeltaCheckAction(central, null, SessionActionSource(central, 3), D0.i0_2(mutableStateOf<Any?>(false)), 0).a()
        drive(5)
        val id = central.sessionManager.sessionId
        central.sessionManager.finishSession()
        drive(1)
        return central.fileStore.readSummary(id)
    }

    private fun drive(seconds: Int) {
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}
