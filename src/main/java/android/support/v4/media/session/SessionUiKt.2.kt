/*
 * Composables for the race session screen, plus small helpers. showSessionScreen collects the
 * session UI state and the selected track id from state flows, then shows showSessionMap during a
 * session or, outside one, a column of start, reference and track-list sections. showSessionMap
 * reads the GPS reading flow and display preferences, filters the area tabs that can be shown,
 * derives a paused flag from how old the fix is, works out how far the fix is from the track, and
 * passes all of this into one constrained box layout.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.AccountEditor
import app.telemetry.AppController
import app.telemetry.RaceState
import app.lap.FixedSample
import app.lap.Lap
import app.lap.LatLon
import app.lap.Track2
import app.ui3.DialogQueue
import app.ui3.ItemCountUpdater
import app.ui3.LapStatusContent
import app.ui3.AreaOption
import app.ui3.ComposableLambdas3
import app.ui3.ImageUtilsKt
import app.ui3.TextScale
import app.geo.distanceMeters
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.currentComposer
import app.ui3.UiComponents
import app.ui3.UpdateScreenContent
import app.text.TimeFormat
import java.util.Locale

@Composable
fun showSessionMap(controller: AppController, state: RaceState) {
    val myFixState = (controller.gpsTracker.readingFlow as StateFlow<Any?>).collectAsState()
    val myFix = myFixState.value as FixedSample?
    val selection = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
    val track = state.track
    val isSimLive = !controller.isNoSource()
    val prefs = controller.settings.prefs
    // The engine area needs both a live source and the "motorNaTela" preference, which defaults to
    // true.
    val mostrarMotor = isSimLive && prefs.getBoolean("motorNaTela", true)
    val mostrarDelta = prefs.getBoolean("deltaNaTela", true)
    // An explicit "areaNaTela" wins; when unset, it is false only if "areaSessao" is "NADA", so an
    // unset "areaSessao" ("MAPA") gives true.
    val areaNaTela = prefs.getBoolean("areaNaTela", prefs.getString("areaSessao", "MAPA") != "NADA")

    // Because the when is the lambda's Boolean result, it must cover every AreaOption entry, so a
    // new entry needs a branch here.
    val available = if (!areaNaTela) emptyList() else AreaOption.entries.filter { tab ->
        when (tab) {
            AreaOption.MAPA -> track != null
            AreaOption.AO_VIVO -> track != null
            AreaOption.MOTOR -> mostrarMotor
            AreaOption.VIDEO -> state.video
        }
    }

    // Remembered without keys, so the saved tab name is read once per composition and later
    // preference changes are not picked up.
    val tab = remember { D0.i0_2(mutableStateOf<Any?>(ImageUtilsKt.findByName(prefs.getString("areaSessao", "MAPA")!!))) }

    // A saved tab that is not available falls back to the first available one; with no tabs this
    // is null.
    val activeTab = (tab.value as AreaOption).takeIf { it in available } ?: available.firstOrNull()

    // Starts at the current lap count; the effect below restarts each time that count changes.
    val kmAtual = remember { mutableIntStateOf(state.laps.size) }
    val at = remember { mutableStateOf<Lap?>(null) }
    LaunchedEffect(state.laps.size) {
        ItemCountUpdater(state, kmAtual, at)
    }

    val conteudo = L0.f_2.b(-1504042310, UpdateScreenContent(controller, state, available, activeTab, selection, tab), D0.p_2.of(currentComposer))

    // Ao vivo fica pausado quando o ultimo fix tem mais de 2 s ou a leitura da volta parou.
    val snapshot = myFix
    // A missing fix counts as frozen; for example, a fix at time 10.0 read at elapsed 12.5 is 2.5
    // s old, which is over 2 and so frozen.
    val snapshotFrozen = snapshot == null || AccountEditor.elapsedSeconds() - snapshot.time > 2.0
    // A null reading makes the let null, and null == true is false, so only the fix age decides
    // then.
    val livePaused = snapshotFrozen || (state.reading?.let { it.inLap && AccountEditor.elapsedSeconds() - it.lastPoint > 2.0 } == true)

    val deltaPanel = L0.f_2.b(
        1506722393,
        LapStatusContent(state.reading, at.value, state, track, TextScale(1f, 1f), E4.a_2 { at.value = null }, mostrarDelta, livePaused,
            ComposableLambdas3.emptyAction, TimeFormat.formatLapTime(state.reading?.lapTime, 2)),
        D0.p_2.of(currentComposer),
    )

    val effectiveSnap = myFix
    // Dividing by 10 buckets the fix time, so 123.4 and 129.9 both give 12 and the remembered
    // distance is recomputed at most once per bucket or track change.
    val ongoingLapMs = effectiveSnap?.let { (it.time / 10).toLong() }
    val effectiveGapMs = remember(track, ongoingLapMs) {
        if (track != null) {
            // A fix 120 s old or older is treated as absent, which makes the result null.
            val recentFix = myFix?.takeIf { AccountEditor.elapsedSeconds() - it.time < 120.0 }
            // The distance is in metres and is kept only above 2000, so 1500 gives null and 2500
            // gives 2500.0.
            buildTrackSummary(track, recentFix)?.takeIf { it > 2_000.0 }
        } else {
            null
        }
    }

    BoxWithConstraints(Modifier.fillMaxSize().padding(10.dp)) {
        LapStatusContent(
            state.inSession, activeTab, controller, effectiveGapMs, track,
            conteudo, state, deltaPanel, D0.i0_2(myFixState), mostrarDelta,
        ).e(n0.s_2.of(this), D0.p_2.of(currentComposer), 0)
    }
}

/**
 * Locale.ROOT always gives '.' as the separator, so 3.14159.formatDecimal(2) is "3.14".
 */
fun Double.formatDecimal(digits: Int): String = "%.${digits}f".format(Locale.ROOT, this)

/** Como [showSessionMap] durante a sessao; fora dela mostra a lista de pistas. */
@Composable
fun showSessionScreen(controller: AppController, dialogs: DialogQueue, enabled: Boolean, pedeGps: () -> Unit) {
    val fix = (controller.sessionManager.uiState as StateFlow<Any?>).collectAsState().value as RaceState
    // The selected track's id (selectedTrackFlowSource; a live event's claimed track is selected here).
    val cand = (controller.sessionManager.selectedFlow as StateFlow<Any?>).collectAsState().value as String?
    if (fix.inSession) {
        showSessionMap(controller, fix)
    } else {
        // Outside a session the start of one stands above the list of tracks.
        Column(Modifier.fillMaxSize()) {
            app.race.ui.trackStartSection(controller, enabled, pedeGps)
            app.race.ui.referenceSection(controller, dialogs)
            // When the selected id changes, the list's composition and its remembered state are
            // dropped and built again.
            key(cand) {
                // weight(1f) gives the list the height left below the two sections.
                Box(Modifier.weight(1f)) { app.race.ui.trackListScreen(controller, dialogs, enabled, pedeGps) }
            }
        }
    }
}

fun unparcelBundle(extras: Bundle?): Bundle? {
    extras ?: return null
    // The class loader that loaded this code is used to resolve parcelable classes inside the
    // bundle.
    extras.classLoader = object {}.javaClass.classLoader
    return try {
        // Reading isEmpty forces the bundle to unparcel, so a BadParcelableException is raised
        // here rather than on a later access.
        extras.isEmpty
        extras
    } catch (e: BadParcelableException) {
        Log.e("MediaSessionCompat", "Could not unparcel the data.")
        null
    }
}

/**
 * How far [fix] is from [track], in metres: the distance to its nearest point; null without a
 * fix.
 */
private fun buildTrackSummary(track: Track2, fix: FixedSample?): Double? {
    fix ?: return null
    val here = LatLon(fix.latitude, fix.longitude)
    // This is a linear scan over every point, and an empty point list gives null.
    return track.points.minOfOrNull { distanceMeters(here, it) }
}
