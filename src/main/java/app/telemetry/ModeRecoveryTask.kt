/*
 * Coroutine body that runs a ModeSwitcher monitor-mode check marked as not request-driven, so
 * lastRequestTime is left untouched.
 */
package app.telemetry

import kotlinx.coroutines.CoroutineScope

class ModeRecoveryTask(private val modeSwitcher: ModeSwitcher, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run(p1)

    suspend fun run(scope: CoroutineScope) {
        modeSwitcher.checkMonitorMode(false)
    }
}
