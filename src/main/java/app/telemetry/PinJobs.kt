package app.telemetry

import app.race.LiveConfigRequest
import app.race.block
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The panel action that changes the live session's PIN (PinChangeCoroutine): the site is sent the
 * new [pin] for the event; whether it is public stays as it is.
 */
internal class ChangePinJob(private val viewModel: LiveSessionViewModel, private val pin: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(evento: String) {
        withContext(Dispatchers.IO, LiveConfigRequest(pin, null, viewModel.api, evento, null).block<Any?>())
    }
}

/**
 * The panel action that makes the live session private (PinChangeCoroutine): the site is sent
 * [pin] as the PIN to enter and the event stops being public.
 */
internal class SetPrivateSessionJob(private val viewModel: LiveSessionViewModel, private val pin: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(evento: String) {
        withContext(Dispatchers.IO, LiveConfigRequest(pin, false, viewModel.api, evento, null).block<Any?>())
    }
}
