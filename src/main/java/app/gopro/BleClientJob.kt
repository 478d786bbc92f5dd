package app.gopro

import kotlinx.coroutines.CoroutineScope

/**
 * The GoPro card's test button (MatchPairAction kind 0): stops the camera's recording when it is
 * recording, else starts it, and reads its status again.
 */
class BleClientJob(
    private val client: GoProBleClient,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.refreshStatus(!client.state.value.gravando)
    }
}
