package app.ui3

/** A cada 4 s desliga o keepalive nas configurações, sem parar. */
internal class KeepAliveLoop(
    private val appContext: app.telemetry.AppController,
) {
    /**
     * Waits before the first write, so nothing changes in the first 4 s.
     */
    suspend operator fun invoke() {
        while (true) {
            kotlinx.coroutines.delay(4_000)
            appContext.settings.setKeepAlive(false)
        }
    }
}
