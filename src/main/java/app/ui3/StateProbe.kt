/*
 * Runs the device bridge's I/O step only while an account is present.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.Conta
import app.telemetry.AppController

private suspend fun stateProbe(
    sessionHolder: MutableState<Conta?>,
    app: AppController,
) {
    if (sessionHolder.value == null) return

    try {
        // Any exception from this call is dropped, so callers never see it.
        app.deviceBridge.runOnIo()
    } catch (e: Exception) {
        // Falhas aqui são ignoradas.
    }
}
