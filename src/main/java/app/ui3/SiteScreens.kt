package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.capture.DeviceBridge
import app.lap.Track2
import app.race.Autodromo
import app.race.FetchTrack2
import app.race.FetchTracks
import app.race.LoadRanking
import app.race.RankingEntry
import app.race.RankingFetch
import app.race.TrackBank
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screens of the site that ScreenRouter draws and that no other composable draws: the
 * track bank ("Banco de pistas"), the ranking and "Importar volta do ranking". They read the site
 * through the app's own requests (FetchTracks, FetchTrack2, RankingFetch, LoadRanking) and hand
 * the chosen ranking lap to ActionCallback2 (RouteDownloader). Touching
 * a time opens the report form (ReportFormContent), sent by LaunchJob kind 1.
 */
object SiteScreens {
    /** One clickable line of a list: a title and an optional detail under it. */
    @Composable
    private fun row(title: String, detail: String?, onClick: (() -> Unit)?) {
        val modifier = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
        Column(modifier.padding(vertical = 8.dp)) {
            Text(title)
            if (!detail.isNullOrEmpty()) Text(detail)
        }
    }

    /** Lap time in seconds as m:ss,dd ("—" when there is none). */
    private fun lapTime(seconds: Double?): String = app.text.TimeFormat.formatLapTime(seconds, 2)

    /**
     * Downloads the bank track [trackId] and stores it, unless a track of that bank, or of that
     * [name] (a ranked track outside the bank, which the site knows by the name sessions give), is
     * stored already (a live one, "aovivo-", doesn't count); gives the stored track.
     */
    private suspend fun downloadTrack(app: AppController, trackId: String, name: String? = null): Track2 {
        val manager = app.sessionManager
        @Suppress("UNCHECKED_CAST")
        val stored = (manager.trackListFlow as StateFlow<List<Track2>>).value
        stored.firstOrNull { (it.bank == trackId || it.name == name) && !it.id.startsWith("aovivo-") }?.let { return it }
        val track = withContext(Dispatchers.IO) {
            FetchTrack2(app.sessionBridge, trackId, "b_$trackId", null).invokeSuspend(Unit) as Track2
        }
        manager.saveTrack(track, false)
        return track
    }

    /** "Banco de pistas": the site's tracks; touching one downloads it into the app's tracks. */
    @JvmStatic
    @Composable
    fun bancoPistasScreen(app: AppController, navigation: ConfirmCallback) {
        val bridge = app.sessionBridge
        val tracks = bridge.tracks.collectAsState().value
        val message = remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(true) }
        val busy = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // The loader (ClueBankLoader): an empty message once read, else why not.
        LaunchedEffect(bridge) { loadTrackBank(message, loading, app) }
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            item {
                message.value?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                if (loading.value && tracks.isEmpty()) Text("Lendo o banco de pistas…")
                else if (tracks.isEmpty()) Text("O banco de pistas está vazio.")
            }
            items(tracks.filterIsInstance<TrackBank>()) { bank ->
                val detail = listOf(bank.location, bank.author, if (bank.mine) "sua" else "", bank.status)
                    .filter { !it.isNullOrEmpty() }.joinToString(" · ")
                row(bank.name, detail) {
                    if (!busy.value) {
                        busy.value = true
                        message.value = "Baixando ${bank.name}…"
                        scope.launch {
                            try {
                                val track = downloadTrack(app, bank.id)
                                message.value = "${track.name} está nas suas pistas."
                            } catch (e: Exception) {
                                message.value = "Não consegui baixar: ${e.message}"
                            } finally {
                                busy.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * "Denunciar este tempo": the report form of [entry] (the ranking of [where]). Its button is the
     * VideoUploadScreen: signed in, "Mandar para a moderação" sends the chosen reason
     * and the text (LaunchJob kind 1, ReportLapTimeTask); signed out, "Mandar por e-mail" opens the
     * e-mail to the support (ReportTimeEmailAction); once the site answered, "Fechar".
     */
    @Composable
    private fun reportDialog(app: AppController, entry: RankingEntry, where: String, drag: Boolean = false, onClose: () -> Unit) {
        val result = remember(entry) { D0.i0_2(mutableStateOf<String?>(null)) }
        val reason = remember(entry) { D0.i0_2(mutableStateOf<String?>(null)) }
        val text = remember(entry) { D0.i0_2(mutableStateOf("")) }
        val error = remember(entry) { D0.i0_2(mutableStateOf("")) }
        val sending = remember(entry) { D0.i0_2(mutableStateOf(false)) }
        val scope = T4.c_2.of(rememberCoroutineScope())
        val signedIn = app.sessionRepository.hasToken()
        AlertDialog(
            onDismissRequest = onClose,
            confirmButton = {
                VideoUploadScreen(E4.a_2 { onClose() }, signedIn, scope, app, entry, reason.value == null, drag, where,
                    LocalContext.current, result, sending, error, reason, text).f(D0.p_2.of(currentComposer), 0)
            },
            dismissButton = { if (result.value == null) TextButton(onClick = onClose) { Text("Cancelar") } },
            title = { Text("Denunciar este tempo") },
            text = {
                ReportFormContent(entry, drag, signedIn, app.sessionRepository.currentAccount(),
                    result, reason, text, error).f(D0.p_2.of(currentComposer), 0)
            },
        )
    }

    /**
     * "Ranking": SitesLazyList, its Autódromos and Drag tabs (the Drag tab's
     * "Ranking de drag do site" opens it on Drag, RankingTab.visible): the site's ranked tracks
     * (exportCoroutine 3), a track's ranking (SaveActionRunner), each drag test's best launches
     * (exportCoroutine 4), and "Abrir no site". Touching a time opens the report form; a driver
     * can be blocked (ActionCallback2 kind 1), after which the ranking is read again as the site
     * shows it to this account.
     */
    @JvmStatic
    @Composable
    fun rankingTabScreen(app: AppController, navigation: ConfirmCallback, tab: RankingTab) {
        val aba = remember { D0.f0_2.of(androidx.compose.runtime.mutableIntStateOf(if (tab.visible) 1 else 0)) }
        val chosen = remember { D0.i0_2(mutableStateOf<Autodromo?>(null)) }
        // The time being reported and where it is ranked (ActionLambda kinds 18 and 19).
        val reporting = remember { D0.i0_2(mutableStateOf<Pair<*, *>?>(null)) }
        val test = remember { D0.i0_2(mutableStateOf<String?>(null)) }
        val tracks = remember { ScreenState() }
        val ranking = remember { ScreenState() }
        val drag = remember { ScreenState() }
        val scope = rememberCoroutineScope()
        val account = D0.i0_2((app.sessionRepository.extra as StateFlow<*>).collectAsState())
        val status = remember { StatusState() }
        val blocks = remember { D0.f0_2.of(androidx.compose.runtime.mutableIntStateOf(0)) }
        val onBlock = ActionCallback2(status, UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer)), account,
            T4.c_2(scope.coroutineContext), app, blocks)
        val track = chosen.value
        LaunchedEffect(tracks.counter.intValue) { resultCoroutine(tracks) { exportCoroutine(3, app) } }
        LaunchedEffect(drag.counter.intValue) {
            resultCoroutine(drag) {
                exportCoroutine(4, app).also { if (test.value == null) test.value = ((it as q4.Pair<*, *>).first as List<*>).firstOrNull()?.let { t -> (t as q4.Pair<*, *>).first as String } }
            }
        }
        LaunchedEffect(track, ranking.counter.intValue, blocks.intValue) {
            if (track != null) {
                ranking.orientation.value = null
                resultCoroutine(ranking) { SaveActionRunner(app, track, null, 5)() }
            }
        }
        reporting.value?.let { reportDialog(app, it.first as RankingEntry, it.second as String, aba.intValue == 1) { reporting.value = null } }
        val onTracks = aba.intValue == 0
        val context = LocalContext.current
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            item {
                tab.subtitle?.let { Text(it) }
                (status.status.value as String?)?.let { Text(it) }
            }
            SitesLazyList(if (onTracks && track == null) tracks else null, if (onTracks) ranking else null, track, if (onTracks) null else drag,
                aba, chosen, app, (account.value as app.race.Conta?)?.perfil ?: "", onBlock, reporting, test, context).c(o0.i_2.of(this))
            // A track's laps can be imported as the reference ("Importar volta do ranking").
            if (onTracks && track != null) item {
                row("Importar volta do ranking", "Usar uma volta desta pista como referência") {
                    scope.launch {
                        try {
                            navigation.navigate(ImportRankingLapItem(downloadTrack(app, track.id, track.name)))
                        } catch (e: Exception) {
                            status.setStatus("Não consegui baixar a pista: ${e.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * "Importar volta do ranking": the ranking laps of the item's track; touching one downloads
     * it and makes it the site reference (ActionCallback2 with RouteDownloader).
     */
    @JvmStatic
    @Composable
    fun importRankingLapScreen(app: AppController, navigation: ConfirmCallback, item: ImportRankingLapItem) {
        val track = item.track
        val entries = remember { mutableStateOf<List<RankingEntry>?>(null) }
        val chosen = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
        val message = remember { D0.i0_2(mutableStateOf("")) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(track) {
            try {
                @Suppress("UNCHECKED_CAST")
                entries.value = withContext(Dispatchers.IO) {
                    // A track outside the bank is ranked under the name its sessions gave.
                    val rankingId = track.bank ?: (RankingFetch(app.sessionRepository, null).invokeSuspend(Unit) as List<Autodromo>)
                        .firstOrNull { it.name == track.name }?.id ?: track.id
                    LoadRanking(app.sessionRepository, rankingId, null).j(Unit)
                } as List<RankingEntry>
            } catch (e: Exception) {
                entries.value = emptyList()
                message.value = "Não consegui ler o ranking: ${e.message}"
            }
        }
        val onChosen = ActionCallback2(T4.c_2.of(scope), chosen, message, app, item, navigation, 2)
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            item {
                Text(track.name)
                if (message.value.isNotEmpty()) Text(message.value)
                if (chosen.value != null) Text("Baixando a volta…")
            }
            val list = entries.value
            if (list == null) {
                item { Text("Lendo o ranking…") }
            } else if (list.isEmpty()) {
                item { Text("Ainda não há voltas desta pista no ranking.") }
            }
            items(list ?: emptyList()) { entry ->
                row("${entry.posicao}. ${entry.piloto} · ${lapTime(entry.tempo)}",
                    listOf(entry.carro, entry.detalhe).filter { it.isNotEmpty() }.joinToString(" · ")) {
                    if (chosen.value == null) onChosen.c(entry)
                }
            }
        }
    }
}

/** The bridge ClueBankLoader reads the track bank through: the session bridge. */
val AppController.deviceBridge: DeviceBridge get() = sessionBridge

/** Reads the site's track bank into the bridge's tracks (FetchTracks), off the main thread. */
suspend fun DeviceBridge.runOnIo() {
    withContext(Dispatchers.IO) { FetchTracks(this@runOnIo, null).invokeSuspend(Unit) }
}
