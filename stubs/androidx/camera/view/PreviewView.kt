package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

/**
 * Stand-in for androidx.camera.view.PreviewView (CameraX view, not served): the view the camera
 * preview is shown in, and the surface provider a bound Preview draws into. The phone camera is a
 * device here: the provider is never asked for a surface, so the view stays empty.
 */
open class PreviewView(context: Context) : FrameLayout(context) {
    private val provider = object : app.telemetry2.J_2 {}

    /** getSurfaceProvider(): this view's provider, the same object every time. */
    fun getSurfaceProvider(): app.telemetry2.J_2 = provider
}
