package app.account

import app.account.AccountEditor.elapsedSeconds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Consome as leituras do canal do leitor NMEA e, enquanto o rastreador recebe,
 * as publica como vindas do GPS externo.
 */
internal class NmeaFixConsumer(private val tracker: GpsTracker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        for (fix in tracker.nmeaReader.fixes) {
            // Fixes arriving while not receiving are still drained from the channel, then dropped.
            if (!tracker.receiving) continue
            val elapsed = elapsedSeconds()
            val flag = tracker.altitudeFilter
            // maxOf stops the timestamp moving backwards; StatePublisher measures silence from it.
            flag.value = maxOf(flag.value, elapsed)
            if (!flag.enabled) {
                flag.enabled = true
            }
            tracker.setSource(GpsSource.EXTERNO)
            tracker.publishReading(fix)
        }
    }
}
