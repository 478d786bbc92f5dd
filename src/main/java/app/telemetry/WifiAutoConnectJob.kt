/*
 * After a three-second wait, tries to join the configured Wi-Fi network. It acts only when
 * auto-connect is on, the source is R8, the session is not connected and no network is held. If
 * the network is missing from the scan results, it disconnects and posts a hint. Otherwise it
 * starts a connect attempt.
 */
package app.telemetry

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WifiAutoConnectJob(
    private val model: AppController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        kotlinx.coroutines.delay(3_000)
        if (!model.settings.prefs.getBoolean("conectarSozinho", true) ||
            model.settings.fonte != "R8" ||
            (model.canSession.sessionStateAlias.value as Connection).connected ||
            model.wifiConnector.network != null
        ) return

        val device = model.wifiConnector
        val ssid = model.settings.wifiName
        val senha = model.settings.prefs.getString("wifiSenha", "trocar1234")!!
        // null when no scan results are available (empty list or no permission)
        val visivel = try {
            device.wifi?.scanResults?.takeIf { it.isNotEmpty() }?.any { it.SSID == ssid }
        } catch (_: SecurityException) { null }
        // A network seen in the scan gets 45_000 as the first argument, while an empty or denied
        // scan (null) gets only 12_000.
        when (visivel) {
            false -> {
                device.disconnect()
                device.status.value = "a rede \"$ssid\" não apareceu: a interface está na tomada OBD, com a ignição ligada?"
            }
            true -> device.connectToWifi(45_000, ssid, senha)
            null -> device.connectToWifi(12_000, ssid, senha)
        }
    }
}
