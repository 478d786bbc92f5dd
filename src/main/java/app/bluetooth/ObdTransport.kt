package app.bluetooth

/**
 * read (connect), timed read and write are suspend calls; Java implementers take the caller's
 * Continuation as their last argument.
 */
interface ObdTransport {
    suspend fun read()

    suspend fun readWithTimeout(timeoutMs: Long): ByteArray?

    suspend fun write(data: ByteArray)

    fun close()

    val deviceName: String
}
