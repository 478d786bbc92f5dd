package net.sydalia

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import work.Logger

/**
 * Waits for the controller's timeout, then reports the network constraint as not met.
 */
suspend fun NetworkCallbackTimeout(
    settings: ConnectivityController,
    networkConstraintFlow: ProducerScope<Any>,
) {
    delay(settings.timeoutMs)
    Logger.get()
        .log(
            TAG,
            "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after ${settings.timeoutMs} ms"
        )
    // trySend never suspends; if the channel is already closed, the failed result is ignored and
    // nothing is reported.
    networkConstraintFlow.trySend(ConstraintsNotMet(7))
}
