package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.ObdSession
import app.diagnostics.ResponseHandler
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * The adapter test of the OBD screen ("Fazer o teste agora", MultiAction kind 18), launched under
 * this name: TestRunnerTask runs it ([step] holds the step being tested, the
 * report or why it stopped goes to [result], and [step] goes back to null).
 */
class CarFormTask(
    val controller: AppController,
    val adapter: ObdSession,
    val step: MutableState<Any?>,
    val result: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: AppController, adapter: ObdSession, step: MutableState<Any?>, result: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(controller, adapter, step, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        TestRunnerTask(controller, adapter, step as MutableState<String?>, result as MutableState<String?>)()
}

/** The adapter test (ObdSession.runAdapterTest) under the name TestStepRunner calls it; only the OBD adapter has one. */
internal suspend fun ResponseHandler.runTest(step: (String) -> Unit): String = (this as ObdSession).runAdapterTest { step(it) }

/** Where TestRunnerTask leaves the last adapter test's report ([source]), for as long as the app runs. */
object TestReport {
    @Volatile
    var source: String? = null
}

/** The holder of the last adapter test's report, under the name TestRunnerTask reaches it by. */
internal val AppController.ownerState: TestReport get() = TestReport
