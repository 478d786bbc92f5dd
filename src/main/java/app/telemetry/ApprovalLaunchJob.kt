package app.telemetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApprovalLaunchJob(private val viewModel: LiveSessionViewModel) {

    suspend fun run(input: String): Nothing? {
        val entity = viewModel.liveApi
        // endSession runs on the IO dispatcher, keeping blocking work off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            entity.endSession(input)
        }
        return null
    }
}
