@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import app.gopro.ActionLambda
import app.race.SiteEvent
import app.race.TrackdayEvent
import app.telemetry.AppController
import app.telemetry.Participation
import app.ui3.CarScreenContent
import app.ui3.ConfirmCallback
import app.ui3.UiComponents
import kotlinx.coroutines.launch

/**
 * "Ao vivo": the live session the driver is in (and leaving it), then the site's live events and
 * track days (LiveSessionViewModel.sessionListFlow, loaded on opening), each with the buttons
 * CarScreenContent draws for it. An event that asks for a PIN, once chosen, opens a dialog for it.
 * Without the phone's location the list can't be sorted by distance: a button asks for it.
 */
@Composable
fun liveModeScreen(app: AppController, navigation: ConfirmCallback, gpsPermitido: Boolean, pedeGps: E4.a_2<*>) {
    val vm = app.liveSession
    val lista = vm.sessionListFlow.collectAsState().value
    val sessao = vm.liveSessionFlow.collectAsState().value as Participation?
    val erroEntrada = vm.joinErrorFlow.collectAsState().value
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
                        trackday, eventoDoDia, trackday.registration != null, navigation, pendente.value,
                        E4.c_2<String?, Unit> { pendente.value = it }, escopo, vm, app,
                    ),
                    currentComposer,
                ),
                D0.p_2.of(currentComposer), 6,
            )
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
                    OutlinedTextField(value = pin.value, onValueChange = { pin.value = it }, label = { Text("PIN") }, singleLine = true)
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
