package app.ui3

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.diagnostics.BoardPerformance
import app.telemetry.AppController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The drag screen's reading of the board's drag meter while the CAN source is chosen
 * (LaunchedEffect keyed on the source): the live measurement ([live]) and the time it came
 * ([lastTick], so SpeedPanel can add the time since), a few times a second; the list of the
 * board's runs ([marks]) again each time the board's run list changes (its version). A source
 * that doesn't answer leaves no live measurement and is asked again a second later.
 */
class PollTimerCoroutine(
    private val app: AppController,
    private val source: State<String>,
    private val marks: MutableState<Any?>,
    private val live: MutableState<BoardPerformance?>,
    private val lastTick: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var version: Long? = null
        while (source.value == "CAN") {
            try {
                val performance = app.getActiveSource().deleteEntry()
                live.value = performance
                lastTick.longValue = System.currentTimeMillis()
                if (performance.version != version) {
                    marks.value = app.getActiveSource().listEntries().entries
                    version = performance.version
                }
                delay(200)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                live.value = null
                delay(1000)
            }
        }
    }
}
