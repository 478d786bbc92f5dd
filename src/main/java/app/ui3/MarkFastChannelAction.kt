package app.ui3

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.diagnostics.Channel
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Marcar Velocidade como canal rápido" of the drag screen: the ECU speed channel becomes selected
 * and fast in the channel list, which is then saved to the board like "Salvar seleção" does
 * (SaveChannelsCoroutine), with its outcome in [messages].
 */
class MarkFastChannelAction(
    private val scope: CoroutineScope,
    private val app: AppController,
    private val messages: StatusState,
    private val channels: State<List<Channel>>,
    private val channel: Channel,
) : E4.a_2<Unit> {
    override fun a() {
        val marked = channels.value.map { if (it.index == channel.index) Channel.copyWith(it, true, false, 0) else it }
        scope.launch {
            SaveChannelsCoroutine(app, marked, null, messages, mutableStateOf(true), mutableStateOf(true), null).invoke(this)
        }
    }
}
