@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.gopro.ActionLambda
import app.race.Flag
import app.race.SiteEvent
import app.race.TrackdayEvent
import app.telemetry.AppController
import app.telemetry.Participation
import app.ui3.CarScreenContent
import app.ui3.ActionHandler3
import app.ui3.ConfirmCallback
import app.ui3.DialogQueue
import app.ui3.LiveSessionPanel
import app.ui3.UiComponents
import kotlinx.coroutines.launch

/**
 * "Ao vivo": the live session the driver is in (and leaving it), then the site's live events and
 * track days (LiveSessionViewModel.sessionListFlow, loaded on opening), each with the buttons
 * CarScreenContent draws for it. An event that asks for a PIN, once chosen, opens a dialog for it.
 * Without the phone's location the list can't be sorted by distance: a button asks for it.
 * Below, organising one: an event on the selected track (LiveSessionViewModel.createEvent with
 * the track's bank id, where the site keeps the event's track), public or private with a PIN; once
 * created its pit-wall panel opens (LiveSessionPanel, as TaskDispatcher kind 9 queues it).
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
        // The track: the one selected on the Pista tab, else the saved one picked here (first one in the bank).
        @Suppress("UNCHECKED_CAST")
        val pistas = app.sessionManager.trackList.collectAsState().value as List<app.lap.Track2>
        val escolhida = remember { mutableStateOf<String?>(null) }
        val pista = pistas.firstOrNull { it.id == escolhida.value } ?: app.sessionManager.selectedTrack()
            ?: pistas.firstOrNull { it.bank != null } ?: pistas.firstOrNull()
        val nomeNovo = remember { mutableStateOf("") }
        val privada = remember { mutableStateOf(false) }
        val pinNovo = remember { mutableStateOf("") }
        val criando = remember { mutableStateOf(false) }
        Text("Criar uma sessão ao vivo", Modifier.padding(top = 16.dp))
        if (pista == null) {
            Text("Escolha a pista na aba Pista: a sessão é nela.")
        } else {
            Text("Na pista " + pista.name + (if (pista.bank == null) " (ela precisa estar no banco de pistas do site)" else ""))
            for (outra in pistas) if (outra.id != pista.id) {
                TextButton(onClick = { escolhida.value = outra.id }) { Text("Usar " + outra.name) }
            }
            OutlinedTextField(value = nomeNovo.value, onValueChange = { nomeNovo.value = it }, label = { Text("Nome da sessão") }, singleLine = true)
            OutlinedButton(onClick = { privada.value = !privada.value }, modifier = Modifier.fillMaxWidth()) {
                Text(if (privada.value) "Privada, com PIN" else "Pública")
            }
            if (privada.value) {
                OutlinedTextField(value = pinNovo.value, onValueChange = { pinNovo.value = it }, label = { Text("PIN a combinar (4 números)") }, singleLine = true)
            }
            Button(enabled = !criando.value && nomeNovo.value.isNotBlank(), onClick = {
                criando.value = true
                scope.launch {
                    val (criado, erro) = vm.createEvent(nomeNovo.value.trim(), pista.bank ?: pista.id, privada.value, pinNovo.value.trim().ifEmpty { null }, false)
                    criando.value = false
                    aviso.value = if (criado == null) "Não criei a sessão: " + (erro ?: "") else (erro ?: "")
                    if (criado != null) (navigation as DialogQueue).addItem(LiveSessionPanel(criado.event.eventId))
                }
            }, modifier = Modifier.fillMaxWidth()) { Text(if (criando.value) "Criando…" else "Criar a sessão") }
        }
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
 * its colour until the driver touches it: ActionHandler3 kind 4 acknowledges it ("toque").
 */
@Composable
fun flagBanner(app: AppController, flag: Flag) {
    val (cor, nome) = when (flag.color) {
        "vermelha" -> Color(0xFFD32F2F) to "VERMELHA"
        "amarela" -> Color(0xFFFBC02D) to "AMARELA"
        else -> Color(0xFF388E3C) to "VERDE"
    }
    Column(
        Modifier.fillMaxSize().background(cor).clickable { ActionHandler3(app, 4).invoke() }.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("BANDEIRA", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(nome, color = Color.White, fontSize = 40.sp, fontWeight = FontWeight.Bold)
        if (flag.note.isNotBlank()) Text(flag.note, color = Color.White, fontSize = 26.sp)
        Text(listOf(if (flag.by.isBlank()) "" else "por " + flag.by, "para " + flag.target).filter { it.isNotEmpty() }.joinToString(" · "), color = Color.White)
        Text("toque para fechar", color = Color.White)
    }
}
