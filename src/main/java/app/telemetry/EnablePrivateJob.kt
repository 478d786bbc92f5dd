package app.telemetry

/**
 * The panel action that opens the live session to everyone: the site is told the event is no
 * longer private (its "privado" flag goes out as false); telemetry sharing is left as it is.
 */
internal class EnablePrivateJob(private val viewModel: LiveSessionViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(evento: String) {
        viewModel.api.updateSharing(evento, false, null)
    }
}
