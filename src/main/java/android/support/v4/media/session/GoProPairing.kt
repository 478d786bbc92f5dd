@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package android.support.v4.media.session

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.device.DeviceConnector
import app.gopro.CameraState
import app.gopro.ConnectionState
import app.gopro.GoProBleClient
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.sydalia.TrackerFlowBuilder
import java.util.WeakHashMap

// The pieces of the GoPro pairing screen (GoProPairingScreen in SessionUiKt.3.kt) that stand
// nowhere else: the paired cameras' states as one flow, the link of one camera, the card texts
// and the rename dialog.

private val pairedFlows = WeakHashMap<DeviceConnector, StateFlow<List<CameraState>>>()

@Suppress("UNCHECKED_CAST")
private val DeviceConnector.clients: StateFlow<List<GoProBleClient>>
    get() = all as StateFlow<List<GoProBleClient>>

/**
 * The states of the paired cameras (one per client in [DeviceConnector.all], in its order),
 * updated whenever a client is added or removed or a camera's state changes
 * (net.sydalia.TrackerFlowBuilder.emitCombined). One flow per connector, so every composition
 * collects the same one.
 */
@Suppress("UNCHECKED_CAST")
val DeviceConnector.pairedFlow: StateFlow<List<CameraState>>
    get() = synchronized(pairedFlows) {
        pairedFlows.getOrPut(this) {
            clients.flatMapLatest { list -> flow<Any?> { TrackerFlowBuilder.emitCombined(this, list) } }
                .stateIn(scope, SharingStarted.Eagerly, clients.value.map { it.state.value }) as StateFlow<List<CameraState>>
        }
    }

/** The client of the paired camera at [address]; null once the camera is no longer paired. */
fun DeviceConnector.link(address: String): GoProBleClient? = findClient(address)

/** The paired cameras held by [devices] (the collected [pairedFlow]). */
@Suppress("UNCHECKED_CAST")
fun pairedGoPros(devices: D0.b0_2<*>): List<CameraState> = devices.value as List<CameraState>

/** Name and connection state of a paired camera, e.g. "Frente · gravando". */
fun goProTitle(goPro: CameraState): String {
    val nome = goPro.nome.ifEmpty { "GoPro" }
    val estado = when (goPro.situacao) {
        ConnectionState.CONECTANDO -> "conectando…"
        ConnectionState.CONECTADA -> if (goPro.gravando) "gravando" else "conectada"
        else -> "desconectada"
    }
    return "$nome · $estado"
}

/**
 * What a connected camera reports: battery, video time left on the card, card problems and heat,
 * e.g. "80% · 1h05 de vídeo livre". Empty when not connected or nothing is reported.
 */
fun goProStatus(goPro: CameraState): String {
    if (!goPro.isConnected()) return ""
    val bat = goPro.bateria?.let { "$it%" }
    val autonomia = goPro.segundosLivres?.let { seg ->
        "${if (seg >= 3600) "${seg / 3600}h" + "%02d".format((seg % 3600) / 60) else "${seg / 60} min"} de vídeo livre"
    }
    val cartao = when (goPro.cartao) { 1 -> "cartão cheio"; 2 -> "sem cartão"; 3 -> "cartão com erro"; else -> null }
    val calor = if (goPro.quente) "quente" else null
    return listOfNotNull(bat, autonomia, cartao, calor).joinToString(" · ")
}

/** True when [goProStatus] has something to show. */
fun CameraState.hasStatus(): Boolean = goProStatus(this).isNotEmpty()

/**
 * Dialog to name something: [title], a text field starting at [current] with [hint] below it,
 * "Salvar" hands the typed text to [onSave] and then closes, "Cancelar" (or dismissing) only
 * calls [onClose]. Called with the caller's composer.
 */
@Suppress("UNCHECKED_CAST")
fun NameDialog(
    title: String, current: String, hint: String, onClose: E4.a_2<*>, onSave: (Any?) -> Any?,
    composer: D0.p_2, changed: Int,
) {
    val content: @Composable () -> Unit = {
        val text = remember(current) { mutableStateOf(current) }
        AlertDialog(
            onDismissRequest = { onClose.invoke() },
            confirmButton = {
                TextButton(onClick = { onSave(text.value); onClose.invoke() }) { Text("Salvar") }
            },
            dismissButton = { TextButton(onClick = { onClose.invoke() }) { Text("Cancelar") } },
            title = { Text(title) },
            text = {
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it },
                    singleLine = true,
                    supportingText = { Text(hint) },
                )
            },
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The runtime permissions the Bluetooth search and connection need on this Android version. */
private fun pairingPermissions(): Array<String> =
    if (android.os.Build.VERSION.SDK_INT >= 31) {
        arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
    } else {
        arrayOf("android.permission.ACCESS_FINE_LOCATION")
    }

/**
 * Result of the pairing screen's permission request: [granted] is set from the permissions the
 * app holds now, and [blocked] is true when they are still missing and Android no longer shows
 * the request (no permission asks for a rationale), so only the app settings can grant them.
 */
class PairingPermissionResult(
    private val context: android.content.Context,
    private val granted: D0.b0_2<Boolean>,
    private val blocked: D0.b0_2<Boolean>,
) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? {
        val permissions = pairingPermissions()
        granted.value = permissions.all { E.i_2.s(context, it) == 0 }
        val activity = context as? android.app.Activity
        blocked.value = !granted.value && activity != null &&
            permissions.none { activity.shouldShowRequestPermissionRationale(it) }
        return Unit
    }
}

/** Restart of [GoProPairingScreen] with the same app, dialogs and changed flags. */
class GoProPairingRestart(
    private val app: app.telemetry.AppController,
    private val dialogs: app.ui3.DialogQueue,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        GoProPairingScreen(app, dialogs, p1 as D0.p_2, D0.ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
