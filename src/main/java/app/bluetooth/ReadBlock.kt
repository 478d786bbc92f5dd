package app.bluetooth

import kotlinx.coroutines.CoroutineScope

/**
 * The body of StreamConnection.readWithTimeout: waits for the reader thread's next chunk, or null
 * once the channel is closed.
 */
class ReadBlock(private val connection: StreamConnection, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> ByteArray? {
    override suspend fun invoke(scope: CoroutineScope): ByteArray? = connection.fetchPages().getOrNull() as ByteArray?
}
