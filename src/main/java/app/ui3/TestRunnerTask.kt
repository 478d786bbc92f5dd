/*
 * Runs the diagnostic test on the IO dispatcher while step updates go to the running state, then
 * stores the final text in the host's owner state and in the message state.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.ResponseHandler
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the test off the main thread and publishes its result, or why it stopped.
 */
internal class TestRunnerTask(
    private val host: AppController,
    private val tester: ResponseHandler,
    private val runningState: MutableState<String?>,
    private val messageState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        var result: String
        try {
            result = withContext(Dispatchers.IO) {
                    TestStepRunner(tester, runningState)()
                }
        } catch (e: Exception) { result = "O teste parou: " + (e.message ?: e.javaClass.simpleName) }
        host.ownerState.source = result
        messageState.value = result
        // Clearing this last marks the test as finished once the result has been published.
        runningState.value = null
    }
}
