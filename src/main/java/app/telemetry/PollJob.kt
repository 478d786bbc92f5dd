package app.telemetry

class PollJob(private val owner: CanSession) {

    suspend fun run() {
        try {
            val result = owner.client.api.pollRequest().execute()
            owner.itemsState.value = result.items
            owner.cursor = result.cursor
            owner.listener?.onPoll(result)
        } catch (exception: Exception) {
            // Polling failures are ignored.
        } finally {
            // Runs after success and failure alike, so stopped is always cleared after a poll.
            owner.stopped = false
        }
    }
}
