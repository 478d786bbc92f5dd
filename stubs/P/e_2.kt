package P

import android.content.Context

/**
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (minified P.e_2): g = the shared
 * instance, a = its lock, b = the CameraX initialize future, d = the CameraX instance, f() =
 * unbindAll. configure is the body of getInstance's transform lambda (D0.B_2 kind 9).
 */
class e_2 private constructor() {
    @JvmField
    val a: Any = Any()

    @JvmField
    var b: L1.l_2? = null

    @JvmField
    var d: z.r_2? = null

    @JvmField
    var context: Context? = null

    /** The use cases bound now (the phone camera is a device: binding only records them). */
    @JvmField
    val bound: MutableList<Any?> = ArrayList()

    fun f() {
        synchronized(bound) { bound.clear() }
    }

    companion object {
        @JvmField
        val g: e_2 = e_2()

        /** setCameraX(cameraX); setContext(application context); returns the shared instance. */
        @JvmStatic
        fun configure(context: Context, cameraX: z.r_2): e_2 {
            g.d = cameraX
            g.context = context.applicationContext ?: context
            return g
        }
    }

    /** What the last bindToLifecycle bound: the camera's filters, the video quality name and the zoom ratio. */
    @JvmField
    var boundSelector: Any? = null

    @JvmField
    var boundQuality: String? = null

    @JvmField
    var zoomRatio: Float = 1f

    /**
     * bindToLifecycle(owner, cameraSelector, useCases...) then the camera control's
     * setZoomRatio(zoom): the use cases are recorded as bound (see [bound]) with the selector,
     * quality and zoom they were bound with.
     */
    fun bindToLifecycle(owner: Any, selector: Any, quality: String, zoom: Float, vararg useCases: Any?) {
        synchronized(bound) { bound.addAll(useCases) }
        boundSelector = selector
        boundQuality = quality
        zoomRatio = zoom
    }
}
