package app.ui3

import androidx.compose.runtime.MutableState
import app.session3.Lap
import app.telemetry.AppController
import app.session.RankingSupport
import app.session3.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/** Saves the lap's recorded trace as the track's own reference file
 *  (`<track id>.minha.json`), if the lap has a trace recorded on the current
 *  track layout; otherwise explains why it cannot be used. */
internal class SaveLapFileTask(
    private val lapInfo: Lap,
    private val context: AppController,
    private val trackSource: TrackLapsItem,
    private val storage: () -> Unit,
    private val messageState: MutableState<String?>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { invoke() }

    suspend operator fun invoke() {
        val lap = withContext(Dispatchers.IO) { context.fileStore.loadTracoData(lapInfo.sessionId)["volta"]?.get(lapInfo.number.toString()) }
        val track = trackSource.track
        // A lap that loads but was recorded on another layout is treated as having no trace.
        val t = if (lap != null && RankingSupport.matchesTrack(lap, track))
            RankingSupport.parseLap(lap) else null
        if (t == null) {
            // Whether the lap loaded tells the two reasons apart: no trace, or another layout.
            messageState.value = if (lap == null) {
                "Esta volta não tem o traçado guardado: não serve de referência."
            } else {
                "Esta volta foi feita com outro traçado da pista (outra chegada): " +
                    "não serve de referência."
            }
            successState.value = false
            return
        }
        // Empty parts and a repeat are dropped: label "X" and name "X" give just "X".
        val car = listOf(carLabel(errorState, lapInfo), lapInfo.carName())
            .filter { it.isNotEmpty() }.distinct().joinToString(" · ")
        val trackId = track.id
        val tyre = lapInfo.tire()
        val step = t.first as Double
        val samples = t.second as List<*>
        val file = File(context.fileStore.source as File, "$trackId.minha.json")
        // Each sample is rounded to three decimals: 1.23456 becomes 1.235.
        val json = JSONObject().put("sessao", lapInfo.sessionId).put("volta", lapInfo.number)
            .put("tempo", lapInfo.time).put("quando", lapInfo.startTime)
            .put("carro", car).put("pneu", tyre).put("passo", step)
            .put("t", JSONArray(samples.map { Math.round((it as Double) * 1000) / 1000.0 }))
        // Overwrites any earlier reference file for this track; an IO error stops here, before
        // storage runs.
        file.writeText(json.toString())
        storage()
    }
}

/** The lap's profile (car) as the profile list names it now; the name saved with the lap when the profile is gone. */
private fun carLabel(catalog: MutableState<*>, lap: Lap): String =
    (catalog.value as? List<*>)?.filterIsInstance<Profile>()?.firstOrNull { it.id == lap.profileId }?.name
        ?: lap.profileName ?: ""
