package app.telemetry2

/**
 * Stand-in for androidx.camera.core.Preview (minified K_2, named in the app.telemetry2 package by
 * the minifier's output; CameraViewModel keeps the bound one in its field `camera`). The phone
 * camera is a device here: a preview shows no frames.
 */
class K_2 {
    /** The surface provider the preview draws into (setSurfaceProvider; null stops drawing). */
    @JvmField
    var provider: J_2? = null

    /** setSurfaceProvider(provider). */
    fun setSurfaceProvider(provider: J_2?) {
        this.provider = provider
    }
}
