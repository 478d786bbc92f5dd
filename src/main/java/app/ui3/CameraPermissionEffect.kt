package app.ui3

import app.camera.CameraViewModel
import app.telemetry.AppController
import kotlin.coroutines.Continuation

/**
 * Effect of the video settings keyed on the camera permission
 * (CaptureHelpers.videoSettingsSection): once the permission is granted, the phone's cameras are
 * listed again (the camera provider's options), so the camera menu offers them.
 */
class CameraPermissionEffect(
    private val granted: D0.b0_2<Any?>,
    private val app: AppController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? {
        if (granted.value == true) {
            val camera = app.cameraViewModel
            camera.withCameraProvider(E4.c_2<Any?, Any?> { provider ->
                camera.mutableOptions.j(CameraViewModel.listCameraOptions(provider as P.e_2))
                Unit
            })
        }
        return Unit
    }
}
