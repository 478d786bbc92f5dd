package net.sydalia

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import work.Logger
import work.NetworkRequestHolder

/**
 * Registers a network callback that reports constraint state changes to [networkConstraintFlow]
 * and waits until the channel closes. Closes the channel at once when no network request is set.
 *
 * @param networkRequestHolder Wraps the [NetworkRequest] to register.
 * @param settings Supplies the connectivity manager and the callback timeout.
 * @param networkConstraintFlow Channel-backed flow that emits constraint state changes.
 */
suspend fun NetworkCallbackRegistration(
    networkRequestHolder: NetworkRequestHolder,
    settings: ConnectivityController,
    networkConstraintFlow: ProducerScope<Any>,
) {
    val networkRequest = networkRequestHolder.holder.request
    // With no request there is nothing to register, so the producer closes at once rather than
    // suspending in awaitClose.
    if (networkRequest == null) {
        networkConstraintFlow.close()
        return
    }
    // The timeout is launched before registering, so it runs from the start, and as a child of the
    // producer scope it is cancelled when the scope ends.
    val timeoutJob =
        networkConstraintFlow.launch { NetworkCallbackTimeout(settings, networkConstraintFlow) }
    val callback = ChannelConfig(timeoutJob, 0, networkConstraintFlow)
    Logger.get()
        .log(TAG, "NetworkRequestConstraintController register callback")
    settings.manager.registerNetworkCallback(networkRequest, callback)

    // Suspends until the channel closes or the collector cancels; each registration is then paired
    // with one unregister.
    networkConstraintFlow.awaitClose {
        settings.manager.unregisterNetworkCallback(callback)
    }
}
