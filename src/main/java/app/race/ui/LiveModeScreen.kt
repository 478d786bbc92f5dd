@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.gopro.ActionLambda
import app.geo.distanceMeters
import app.lap.FixedSample
import app.lap.LatLon
import app.race.EventoCriado
import app.race.Flag
import app.race.SiteEvent
import app.race.TrackBank
import app.race.TrackdayEvent
import app.telemetry.AppController
import app.telemetry.Participation
import app.ui3.CarScreenContent
import app.ui3.ActionHandler3
import app.ui3.ConfirmCallback
import app.ui3.DialogQueue
import app.ui3.FlagBannerContent
import app.ui3.LiveSessionPanel
import app.ui3.TrackSessionContent
import app.ui3.UiComponents
import app.ui3.loadTrackBank
import kotlinx.coroutines.launch

/**
 * "Ao vivo": the live session the driver is in (and leaving it), then the site's live events and
 * track days (LiveSessionViewModel.sessionListFlow, loaded on opening), each with the buttons
 * CarScreenContent draws for it. An event that asks for a PIN, once chosen, opens a dialog for it.
 * Without the phone's location the list can't be sorted by distance: a button asks for it.
 * Below, organising one: TrackSessionContent (a bank track, public or private with a PIN, whether
 * the organiser drives too); once created its pit-wall panel opens (LiveSessionPanel, as
 * TaskDispatcher kind 9 queues it).
 */
@Composable
fun liveModeScreen(app: AppController, navigation: ConfirmCallback, gpsPermitido: Boolean, pedeGps: E4.a_2<*>) {
    val vm = app.liveSession
    val lista = vm.sessionListFlow.collectAsState().value
    val sessao = vm.liveSessionFlow.collectAsState().value as Participation?
    val erroEntrada = vm.joinErrorFlow.collectAsState().value
    val diaPendente = vm.pendingSessionFlow.collectAsState().value
    val scope = rememberCoroutineScope()
    val escopo = remember(scope) { T4.c_2(scope.coroutineContext) }
    val dialog = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
    // What CarScreenContent reads and writes: the message of a failed entry, the event chosen to
    // enter (its PIN asked below) and the id of the event or track day being entered.
    val aviso = remember { D0.i0_2(mutableStateOf<String?>(null)) }
    val escolhido = remember { D0.i0_2(mutableStateOf<SiteEvent?>(null)) }
    val pendente = remember { D0.i0_2(mutableStateOf<String?>(null)) }
    val criar = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { vm.loadSessions() }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (!gpsPermitido) {
            Text("Com a localização do celular, os eventos perto de você aparecem primeiro.")
            OutlinedButton(onClick = { pedeGps.a() }, modifier = Modifier.fillMaxWidth()) { Text("Permitir a localização") }
        }
        if (sessao != null) {
            Text("Na sessão ao vivo: " + sessao.name)
            OutlinedButton(onClick = { ActionLambda(sessao, vm, dialog, 22).a() }, modifier = Modifier.fillMaxWidth()) {
                Text("Sair da sessão")
            }
        }
        erroEntrada?.let { Text(it) }
        aviso.value?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        if (lista.carregando) Text("Carregando…")
        if (!lista.erro.isNullOrEmpty()) Text(lista.erro)
        @Suppress("UNCHECKED_CAST")
        val eventos = lista.eventos as List<SiteEvent>
        @Suppress("UNCHECKED_CAST")
        val trackdays = lista.trackdays as List<TrackdayEvent>
        if (lista.lida && eventos.isEmpty() && trackdays.isEmpty()) Text("Nenhum evento ao vivo agora.")
        for (evento in eventos) {
            Text(evento.name)
            Text(evento.trackName)
            UiComponents.Acoes(
                L0.f_2.b(
                    evento.eventId.hashCode(),
                    CarScreenContent(evento, navigation, pendente.value == evento.eventId, app, escopo, vm, pendente, aviso, escolhido),
                    currentComposer,
                ),
                D0.p_2.of(currentComposer), 6,
            )
        }
        for (trackday in trackdays) {
            Text(trackday.name)
            Text(trackday.trackName)
            // The live event the track day opened today, if any.
            val eventoDoDia = eventos.firstOrNull { it.trackday == trackday.eventId }
            UiComponents.Acoes(
                L0.f_2.b(
                    trackday.eventId.hashCode(),
                    CarScreenContent(
                        trackday, eventoDoDia, trackday.registration != null, navigation, diaPendente,
                        object : app.callbacks.ValueCallback<String?, Unit> { override fun accept(p1: String?) { aviso.value = p1 } }, escopo, vm, app,
                    ),
                    currentComposer,
                ),
                D0.p_2.of(currentComposer), 6,
            )
        }
        // Organising one: "Criar uma sessão ao vivo" opens TrackSessionContent in
        // a dialog (the site's bank tracks, read by ClueBankLoader, nearest first, and the
        // session's options; its button, SyncSessionTask mode 2, creates it); once created its
        // pit-wall panel opens.
        OutlinedButton(onClick = { criar.value = true }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text("Criar uma sessão ao vivo")
        }
    }
    if (criar.value) {
        val banco = app.sessionBridge.tracks.collectAsState().value
        val erroBanco = remember { D0.i0_2(mutableStateOf<String?>("")) }
        val lidas = remember { D0.i0_2(mutableStateOf<List<*>?>(null)) }
        LaunchedEffect(app) {
            loadTrackBank(erroBanco, mutableStateOf(true), app)
            lidas.value = app.sessionBridge.tracks.value
        }
        val aqui = (app.gpsTracker.readingFlow as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState().value as FixedSample?
        val pistas = banco.map { it as TrackBank }
            .map { q4.g_2(it, aqui?.let { f -> distanceMeters(LatLon(f.latitude, f.longitude), LatLon(it.lat, it.lon)) }) }
            .sortedBy { it.Q as Double? ?: Double.MAX_VALUE }
        val escolhida = remember { D0.i0_2(mutableStateOf<TrackBank?>(null)) }
        val nome = remember { D0.i0_2(mutableStateOf("")) }
        val privada = remember { D0.i0_2(mutableStateOf(false)) }
        val pin = remember { D0.i0_2(mutableStateOf("")) }
        val correr = remember { D0.i0_2(mutableStateOf(false)) }
        val criando = remember { D0.i0_2(mutableStateOf(false)) }
        val mensagem = remember { D0.i0_2(mutableStateOf("")) }
        val pista = escolhida.value
        // A track not yet approved in the bank serves only a private session.
        val soPrivada = pista != null && !pista.isPublished
        val criada = E4.e_2<Any?, Any?, Any?> { criado, _ ->
            criar.value = false
            (navigation as DialogQueue).addItem(LiveSessionPanel((criado as EventoCriado).event.eventId))
        }
        AlertDialog(
            onDismissRequest = { criar.value = false },
            title = { Text("Criar uma sessão ao vivo") },
            text = {
                TrackSessionContent(pistas, pista, soPrivada, erroBanco, lidas, escolhida, nome, privada, pin, correr, mensagem)
                    .f(D0.p_2.of(currentComposer), 0)
            },
            confirmButton = {
                TrackSessionContent(soPrivada, pista, escopo, app, criada, privada, criando, nome, pin, mensagem, correr)
                    .f(D0.p_2.of(currentComposer), 0)
            },
            dismissButton = { TextButton(onClick = { criar.value = false }) { Text("Cancelar") } },
        )
    }
    val evento = escolhido.value
    if (evento != null) {
        val pin = remember(evento) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { escolhido.value = null },
            title = { Text(evento.name) },
            text = {
                if (!evento.isOpen) {
                    OutlinedTextField(value = pin.value, onValueChange = { pin.value = it }, label = { Text("PIN da sessão") }, singleLine = true)
                }
            },
            confirmButton = {
                Button(onClick = {
                    escolhido.value = null
                    pendente.value = evento.eventId
                    scope.launch {
                        val erro = vm.joinEvent(evento, pin.value.trim().ifEmpty { null })
                        pendente.value = null
                        if (erro != null) aviso.value = "Não entrei em “${evento.name}”: $erro"
                    }
                }) { Text("Entrar") }
            },
            dismissButton = { TextButton(onClick = { escolhido.value = null }) { Text("Cancelar") } },
        )
    }
}

/**
 * The flag the organiser raised (LiveSessionViewModel.currentFlagFlow), over the whole screen in
 * its colour until the driver touches it: ActionHandler3 kind 4 acknowledges it ("toque"). What it
 * says is FlagBannerContent, sized to the screen; a red flag also offers the box.
 */
@Composable
fun flagBanner(app: AppController, flag: Flag) {
    val (cor, nome) = when (flag.color) {
        "vermelha" -> Color(0xFFD32F2F) to "VERMELHA"
        "amarela" -> Color(0xFFFBC02D) to "AMARELA"
        else -> Color(0xFF388E3C) to "VERDE"
    }
    BoxWithConstraints(Modifier.fillMaxSize().background(cor).clickable { ActionHandler3(app, 4).invoke() }) {
        FlagBannerContent(Color.White.value.toLong(), nome, flag, flag.color == "vermelha").e(n0.s_2.of(this), D0.p_2.of(currentComposer), 0)
    }
}
