package app.ui3

import androidx.compose.runtime.MutableState
import app.diagnostics.ObdSession
import app.telemetry.AppController
import kotlinx.coroutines.CoroutineScope

/**
 * The adapter test of the OBD screen ("Fazer o teste agora", MultiAction kind 18): while it runs,
 * [step] holds the step being tested (the screen shows "Testando: <step>..." and keeps the button
 * off); at the end the report goes to [result] and [step] goes back to null.
 */
class CarFormTask(
    val controller: AppController,
    val adapter: ObdSession,
    val step: MutableState<Any?>,
    val result: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(controller: AppController, adapter: ObdSession, step: MutableState<Any?>, result: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(controller, adapter, step, result)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            result.value = adapter.runAdapterTest { step.value = it }
        } finally {
            step.value = null
        }
    }
}
