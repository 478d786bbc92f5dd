package app.ui3

import app.telemetry.AppController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The effect VideoStatusUi.isUploadEnabled starts with the video dialog: it reads the network
 * again (whether sending now waits for Wi-Fi) and asks the site which videos of the account are on
 * it, so the dialog's rows start from the current state.
 */
class UploadSettingsEffect(val central: AppController) : suspend (CoroutineScope) -> Unit {
    constructor(central: AppController, completion: kotlin.coroutines.Continuation<*>?) : this(central)

    override suspend fun invoke(scope: CoroutineScope) {
        val uploader = central.videoUploader
        uploader.onNetworkChanged(false)
        try {
            uploader.refreshOnAir()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Without an answer from the site the rows go by what the app already knows.
        }
    }
}
