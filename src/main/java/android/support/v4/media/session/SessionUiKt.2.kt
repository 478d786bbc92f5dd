@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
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
import app.ui3.DeltaPanel
import app.ui3.DialogQueue
import app.ui3.ItemCountUpdater
import app.ui3.LapStatusContent
import app.ui3.SessionCard
import app.ui3.SessionTab
import app.ui3.UiComponents
import app.ui3.UpdateScreenContent
import java.util.Locale

@Composable
fun showSessionMap(controller: AppController, state: RaceState) {
    val myFix by controller.telemetry.flow.collectAsState()
    val selection = UiComponents.SelectionField()
    val track = state.track
    val isSimLive = !controller.isNoSource()
    val prefs = controller.settings.prefs
    val mostrarMotor = isSimLive && prefs.getBoolean("motorNaTela", true)
    val mostrarDelta = prefs.getBoolean("deltaNaTela", true)
    // The default is false only when areaSessao is "NADA".
    val areaNaTela = prefs.getBoolean("areaNaTela", prefs.getString("areaSessao", "MAPA") != "NADA")

    val available = if (!areaNaTela) emptyList() else SessionTab.entries.filter { tab ->
        when (tab) {
            SessionTab.MAPA -> track != null
            SessionTab.AO_VIVO -> track != null
            SessionTab.MOTOR -> mostrarMotor
            SessionTab.VIDEO -> state.video
        }
    }

    // Read only once, so later pref changes don't reset the tab.
    var tab by remember { mutableStateOf(SessionTab.of(prefs.getString("areaSessao", "MAPA")!!)) }

    // The stored tab may not be available. Fall back to the first available tab, or to null when
    // the list is empty.
    val activeTab = tab.takeIf { it in available } ?: available.firstOrNull()

    val kmAtual = remember { mutableIntStateOf(state.laps.size) }
    val at = remember { mutableStateOf<Int?>(null) }
    LaunchedEffect(state.laps.size) {
        ItemCountUpdater(state, kmAtual, at)
    }

    val conteudo: @Composable () -> Unit = {
        UpdateScreenContent(controller, state, available, activeTab, selection, tab)
    }

    // Ao vivo fica pausado quando o ultimo fix tem mais de 2 s ou a leitura da volta parou.
    val snapshot = myFix
    val snapshotFrozen = snapshot == null || AccountEditor.elapsedSeconds() - snapshot.time > 2.0
    val livePaused = snapshotFrozen || (state.reading?.let { it.onLap && AccountEditor.elapsedSeconds() - it.lastPoint > 2.0 } == true)

    val deltaPanel: @Composable () -> Unit = {
        DeltaPanel(track, controller, state, mostrarDelta, livePaused, myFix, at)
    }

    val effectiveSnap = myFix
    // Integer division by 10 makes the key change only once per 10 units of fix time. For example,
    // 125.0 and 129.9 both give 12.
    val ongoingLapMs = effectiveSnap?.let { (it.time / 10).toLong() }
    val effectiveGapMs = remember(track, ongoingLapMs) {
        if (track != null) {
            // A fix older than 120 s is passed on as null.
            val recentFix = myFix?.takeIf { AccountEditor.elapsedSeconds() - it.time < 120.0 }
            // A summary of 2000 or less is dropped to null.
            buildTrackSummary(track, recentFix)?.takeIf { it > 2_000.0 }
        } else {
            null
        }
    }

    SessionCard(Modifier.fillMaxSize().padding(10.dp), null) {
        LapStatusContent(
            horizontal = mostrarMotor, active = activeTab, controller = controller, gapMs = effectiveGapMs, track = track,
            delta = deltaPanel, state = state, view = conteudo, myFix = myFix, mostrarDelta = mostrarDelta,
        )
    }
}

/**
 * Locale.ROOT keeps the dot separator, so 3.14159.formatDecimal(2) gives "3.14".
 */
fun Double.formatDecimal(digits: Int): String = "%.${digits}f".format(Locale.ROOT, this)

/** Como [showSessionMap] durante a sessao; fora dela mostra [SessionScreen]. */
@Composable
fun showSessionScreen(controller: AppController, dialogs: DialogQueue, enabled: Boolean, pedeGps: () -> Unit) {
    val fix by controller.race.flow.collectAsState()
    val cand by controller.track.flow.collectAsState()
    if (fix.inSession) {
        showSessionMap(controller, fix)
    } else {
        // A new candidate id discards the screen's remembered state.
        key(cand?.id) {
            SessionScreen(controller, dialogs, enabled)
        }
    }
}

fun unparcelBundle(extras: Bundle?): Bundle? {
    extras ?: return null
    // Set the class loader before reading, so that parcelable values defined by the app can be
    // resolved.
    extras.classLoader = object {}.javaClass.classLoader
    return try {
        // Reading isEmpty forces the unparcel, so a bad bundle throws here and returns null
        // instead of failing later in a caller.
        extras.isEmpty
        extras
    } catch (e: BadParcelableException) {
        Log.e("MediaSessionCompat", "Could not unparcel the data.")
        null
    }
}
