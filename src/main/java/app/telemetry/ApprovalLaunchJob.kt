package app.telemetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApprovalLaunchJob(private val viewModel: LiveSessionViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(input: String) { run(input) }

    suspend fun run(input: String): Nothing? {
        val entity = viewModel.api
        // endEvent runs on the IO dispatcher, keeping blocking work off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            entity.endEvent(input)
        }
        return null
    }
}
