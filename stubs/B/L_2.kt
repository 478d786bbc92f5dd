package B

/**
 * Stand-in for androidx.camera.core.impl.CaptureConfig (minified B.L_2): a = the surfaces, b =
 * the implementation options, c = the template type, f = the tag, g = the capture result to
 * reprocess; a() / b() = the preview / video stabilization modes (0 unspecified, 1 off, 2 on).
 * Statics h, i, j = the rotation, JPEG quality and resolved frame-rate options.
 */
class L_2(
    @JvmField val a: List<T_2>,
    @JvmField val b: s0_2,
    @JvmField val c: Int,
    @JvmField val f: Any?,
    @JvmField val g: t_2?,
    private val previewStabilizationMode: Int,
    private val videoStabilizationMode: Int,
) {
    fun a(): Int = previewStabilizationMode

    fun b(): Int = videoStabilizationMode

    companion object {
        @JvmField
        val h: c_2 = c_2("camerax.core.captureConfig.rotation", Integer::class.java, null)

        @JvmField
        val i: c_2 = c_2("camerax.core.captureConfig.jpegQuality", Integer::class.java, null)

        @JvmField
        val j: c_2 = c_2("camerax.core.captureConfig.resolvedFrameRate", android.util.Range::class.java, null)
    }
}
