package app.ui3

import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * The job launched by ActionHandler's send kind: [sendMandateTask] with the loader of the text,
 * the two titles, the result callback and the form's states.
 */
internal class SendRequestTask(
    private val fetchMessage: E4.c_2<Any?, Any?>,
    private val viewModel: AppController,
    private val subject: String,
    private val body: String,
    private val onResult: E4.c_2<Any?, Any?>,
    private val nameState: D0.b0_2<String?>,
    private val emailState: D0.b0_2<String?>,
    private val sendingState: D0.b0_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        sendMandateTask(
            fetchMessage as suspend () -> String,
            viewModel, subject, body,
            { onResult.c(it) },
            nameState, emailState, sendingState,
        )
    }
}
