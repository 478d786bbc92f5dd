/*
 * Performs one poll: the dispatcher's result is cast to a response handler, and its entry sets the
 * owner's channels and active id and is passed to the stream callback.
 */
package app.telemetry

class PollJob(private val owner: CanSession) {

    suspend fun run() {
        try {
            val result = (owner.dispatcher.run() as app.diagnostics.ResponseHandler).createEntry()
            owner.channels.value = result.canais
            owner.activeId = result.geracao
            owner.streamState?.invoke(result)
        } catch (exception: Exception) {
            // Polling failures are ignored.
        } finally {
            // Clears stopped after every attempt, including attempts that threw.
            owner.stopped = false
        }
    }
}
