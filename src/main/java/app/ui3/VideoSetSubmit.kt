package app.ui3

import app.session3.SessionSummary
import app.telemetry.AppController

/**
 * Sends the session's video from the source [fonte] (the whole-session video, lap 0) to the site
 * through the upload queue, with the app's sound setting and only over Wi-Fi (SessionAction
 * variant 1). The queue refuses it without a signed-in site account: the user is then taken to
 * "Minha conta".
 */
fun submitVideoSet(controller: AppController, navigation: ConfirmCallback, session: SessionSummary, fonte: String) {
    val som = controller.settings.prefs.getBoolean("somVideo", true)
    if (!controller.videoUploader.enqueue(session, 0, fonte, false, som, true)) {
        navigation.addItem(MyAccountDestination.myAccount)
    }
}
