/*
 * Creates a live event from form state and reports the outcome. busyState is cleared once the call
 * returns, and any error string goes to errorState. A created event is passed to onResult together
 * with the flag, which is read again after the call.
 */
package app.ui3

/** Envia as configurações e repassa o evento criado (ou mostra o erro). */
internal class SyncDeviceSettings(
    private val appContext: app.telemetry.AppController,
    private val deviceSettings: app.race.TrackBank,
    private val logoutOtherDevices: Boolean,
    private val onResult: (app.race.EventoCriado, Boolean) -> Unit,
    private val nameState: androidx.compose.runtime.MutableState<String>,
    private val passwordState: androidx.compose.runtime.MutableState<String>,
    private val flagState: androidx.compose.runtime.MutableState<Boolean>,
    private val busyState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<String>,
) {
    suspend operator fun invoke() {
        val name = nameState.value
        val genId = deviceSettings.id
        // restricted copies logoutOtherDevices, the same flag that decides below whether the
        // password is sent.
        val restricted = logoutOtherDevices
        // The password (the PIN) is sent only for a private session.
        val password = if (logoutOtherDevices) passwordState.value else null
        val isAdmin = flagState.value
        val result = appContext.liveSession.createEvent(name, genId, restricted, password, isAdmin)
        val resEvento = result.first
        val resError = result.second
        busyState.value = false
        if (resEvento == null) {
            // When neither an event nor an error comes back, the fixed fallback text is shown
            // instead.
            errorState.value = resError ?: "não deu"
        } else {
            if (resError != null) errorState.value = resError
            val isAdminResult = flagState.value
            onResult(resEvento, isAdminResult)
        }
    }
}
