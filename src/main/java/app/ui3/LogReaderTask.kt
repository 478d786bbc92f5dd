package app.ui3

import android.content.Context
import app.race.ValueFormatter
import app.telemetry.AppController

/**
 * The job LogNotifier.readLog launches under this name: sendLogCoroutine (the
 * log loaded through [carrega], a suspend block taking the progress callback, then sent with its
 * events to the site's Logs under [nome]).
 */
internal class LogReaderTask(
    private val controller: AppController,
    private val nome: String,
    private val eventos: List<*>,
    private val context: Context,
    private val carrega: E4.e_2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val load = O4.y_2.block<Any?>(carrega as Function2<*, *, *>) as suspend (Any?) -> Any?
        sendLogCoroutine(controller, nome, eventos as List<String>, context) { progress: ValueFormatter -> load(progress) }
    }
}
