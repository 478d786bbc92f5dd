package app.telemetry

class ServiceStartJob(private val owner: AppController) {

    suspend fun run() {
        // Suspends until the event flow completes, handling events one at a time in order.
        owner.connection.events.collect { event -> owner.handleEvent(event) }
    }
}
