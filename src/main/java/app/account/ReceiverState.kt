package app.account

/**
 * What ExternalGpsReceiver shows of its receiver: the connection, the byte and sentence counts of
 * this connection, and the last readings (satellites, accuracy, battery, power) the receiver sent.
 */
data class ReceiverState(
    val state: ConnectionState = ConnectionState.DESLIGADO,
    val deviceName: String = "",
    val protocol: String = "",
    val error: String = "",
    val bytesTotal: Long = 0L,
    val parsedCount: Int = 0,
    val rejectedBytes: Int = 0,
    val fix: Boolean = false,
    val readRate: Double = 0.0,
    val satellites: Int? = null,
    val accuracy: Double? = null,
    val battery: Int? = null,
    val charging: Boolean? = null,
    val voltage: Double? = null,
    val lastSeen: Double? = null,
    /** The receiver's address (Bluetooth MAC or host:port), shown when it has no name. */
    val address: String = "",
) {
    val isConnected: Boolean get() = state == ConnectionState.CONECTADO

    /** Bytes keep arriving (over [NO_SENTENCE_BYTES] of them) but not one sentence or packet was understood. */
    val noSentence: Boolean get() = bytesTotal > NO_SENTENCE_BYTES && parsedCount == 0

    companion object {
        const val NO_SENTENCE_BYTES = 1000L
    }
}
