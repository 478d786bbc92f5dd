package app.bluetooth

import kotlinx.coroutines.channels.ChannelResult

/**
 * Suspends until the connection's channel yields its next element or is closed.
 */
suspend fun StreamConnection.fetchPages(): ChannelResult<Any?> {
    // Channel closure comes back as a closed result rather than an exception.
    return channel.receiveCatching()
}
