package app.account

/**
 * Consome as leituras do canal do leitor NMEA e, enquanto o rastreador recebe,
 * as publica como vindas do GPS externo.
 */
internal class NmeaFixConsumer(private val tracker: GpsTracker) {

    suspend fun run() {
        for (fix in tracker.nmeaReader.fixedLines) {
            // Fixes arriving while not receiving are still drained from the channel, then dropped.
            if (!tracker.receiving) continue
            val elapsed = elapsedSeconds()
            val flag = tracker.altitudeFilter
            // maxOf stops the timestamp moving backwards; StatePublisher measures silence from it.
            flag.nmeaFallbackLastFixAt = maxOf(flag.nmeaFallbackLastFixAt, elapsed)
            if (!flag.gpsFallbackActive) {
                flag.gpsFallbackActive = true
            }
            tracker.setSource(GpsSource.EXTERNO)
            tracker.publishReading(fix)
        }
    }
}
