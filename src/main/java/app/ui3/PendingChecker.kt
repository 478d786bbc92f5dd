/*
 * Checks on the IO dispatcher whether the remote user profile is still pending. A released account
 * schedules the telemetry upload; otherwise a status message is shown. Errors become the status
 * text, and the loading flag is cleared at the end in every case.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.race.Conta
import app.race.FetchUserProfile
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingChecker(
    private val statusState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val controller: AppController,
) : suspend (CoroutineScope) -> Unit {
    /** As SessionActionLambda's kind 2 launches it (the continuation is the launch's own). */
    constructor(statusState: MutableState<String?>, loadingState: MutableState<Boolean>, controller: AppController,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(statusState, loadingState, controller)

    override suspend fun invoke(scope: CoroutineScope) = check()

    suspend fun check() {
        try {
            val remoteUser = withContext(Dispatchers.IO) {
                // The profile job is cast to a suspend function of the scope and called with the
                // IO context's scope.
                @Suppress("UNCHECKED_CAST") (FetchUserProfile(controller.sessionRepository, null) as suspend (CoroutineScope) -> Conta?)(this)
            }
            // A null profile is treated the same as a pending one.
            if (remoteUser != null && remoteUser.situacao != "pendente") {
                controller.telemetryQueue.scheduleUpload()
            } else {
                statusState.value = "Ainda não foi liberada."
            }
        } catch (e: Exception) {
            statusState.value = e.message ?: "Não consegui conferir."
        }
        loadingState.value = false
    }
}
