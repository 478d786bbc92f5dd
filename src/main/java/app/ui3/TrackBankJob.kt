package app.ui3

import app.race.EventoCriado
import app.race.TrackBank
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * The job SyncSessionTask launches for "Criar a sessão" on a track:
 * SyncDeviceSettings creates the live session on the site (name, track, private, PIN, whether the
 * organiser joins it) and hands the created event and the join flag to [callback]. SyncSessionTask
 * hands on TrackSessionContent's private flag, then its PIN and "Também vou correr" states.
 */
class TrackBankJob(
    private val controller: AppController,
    private val track: TrackBank,
    private val isPrivate: Boolean,
    private val callback: E4.e_2<Any?, Any?, Any?>,
    private val name: D0.b0_2<String>,
    private val pin: D0.b0_2<String>,
    private val runAlong: D0.b0_2<Boolean>,
    private val busy: D0.b0_2<Boolean>,
    private val message: D0.b0_2<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SyncDeviceSettings(controller, track, isPrivate, { event: EventoCriado, flag: Boolean -> callback.f(event, flag) },
            name, pin, runAlong, busy, message)()
    }
}
