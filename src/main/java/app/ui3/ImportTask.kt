package app.ui3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.diagnostics.Channel
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * The work of "Marcar Velocidade como canal rápido" as MultiAction kind 13 launches it (the drag
 * screen's MarkFastChannelAction does the same): [channel] becomes selected and fast in the
 * channel list, which is then saved to the board as "Salvar seleção" does, with its outcome in
 * [messages].
 */
class ImportTask(
    val app: AppController,
    val messages: StatusState,
    val channels: State<List<Channel>>,
    val channel: Channel,
) : suspend (CoroutineScope) -> Unit {
    constructor(app: AppController, messages: StatusState, channels: State<List<Channel>>, channel: Channel, completion: kotlin.coroutines.Continuation<*>?) : this(app, messages, channels, channel)

    override suspend fun invoke(scope: CoroutineScope) {
        val marked = channels.value.map { if (it.index == channel.index) Channel.copyWith(it, true, false, 0) else it }
        SaveChannelsCoroutine(app, marked, null, messages, mutableStateOf(true), mutableStateOf(true), null).invoke(scope)
    }
}
