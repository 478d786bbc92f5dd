package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Observa se o canal do leitor NMEA está habilitado e repassa cada mudança ao rastreador. */
internal class SensorStartupCollector(private val tracker: GpsTracker) : suspend (CoroutineScope) -> Unit {
    constructor(tracker: GpsTracker, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(tracker)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fun channel() =
            tracker.nmeaReader.state.map { it.isConnected }
        // The first value is always forwarded, then only real toggles, so repeated configs don't
        // re-notify the tracker.
        channel().distinctUntilChanged().collect { enabled -> tracker.onChannelEnabledChanged(enabled) }
    }
}
