package app.telemetry

import app.callbacks.ActivityLambda
import app.camera.RecorderState
import app.ui.ActionLambda
import android.os.Environment
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * Session coroutine started by SessionManager.startSession (launched through O4.y_2.u) when the
 * session records video (its flag is RaceState.video): it opens the phone camera with the
 * settings' camera and quality (ActivityLambda kind 17), waits for it, and records the session to
 * Movies/BTT Suite/<sessionId>.mp4, with sound when "somVideo" is on. The recording's
 * start sets the session's videoOffset (ActionLambda kind 1) and its end the session's video uri
 * (ActionDispatcher kind 0); a camera that doesn't open leaves its reason in cameraStatus.
 */
class LiveSessionResult(
    private val manager: SessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        O4.y_2.call(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        val recorder = manager.recorder
        val id = manager.sessionId
        manager.cameraStatus = "esperando a câmera"
        recorder.application.mainExecutor.execute { recorder.withCameraProvider(ActivityLambda(17, recorder)) }
        while (recorder.videoCapture == null) {
            val erro = (recorder.state.value as RecorderState).erro
            if (erro.isNotEmpty()) {
                manager.cameraStatus = erro
                return
            }
            delay(200)
        }
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "BTT Suite/$id.mp4")
        val sound = manager.settings.prefs.getBoolean("somVideo", true)
        recorder.application.mainExecutor.execute {
            if (id == manager.sessionId && (manager.uiState.value as RaceState).inSession) {
                recorder.startRecording(file, sound, ActionLambda(id, 1, manager), ActionDispatcher(id, 0, manager))
            }
        }
    }
}
