package app.gopro

/** Aguarda a tarefa pendente do cliente. */
internal class PendingUploadWait(private val client: GoProHttpClient) {

    suspend fun run() {
        // Delegates entirely to client.pending; this wrapper adds no timeout or retry.
        client.pending.run()
    }
}
