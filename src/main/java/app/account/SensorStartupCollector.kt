package app.account

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Observa se o canal do leitor NMEA está habilitado e repassa cada mudança ao rastreador. */
internal class SensorStartupCollector(private val tracker: GpsTracker) {

    suspend fun run() {
        fun channel() =
            tracker.nmeaReader.channelConfig.map { it.isEnabled }
        // The first value is always forwarded, then only real toggles, so repeated configs don't
        // re-notify the tracker.
        channel().distinctUntilChanged().collect { enabled -> tracker.onChannelEnabledChanged(enabled) }
    }
}
