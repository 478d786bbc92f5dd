package O

/**
 * Stand-in for androidx.camera.camera2.impl CaptureRequestOptions.Builder (minified O.e_2):
 * c(config) = Builder.from(config), keeping the options whose id marks a CaptureRequest key;
 * b() = build().
 */
class e_2 private constructor(private val options: Map<B.c_2, Any?>) {
    fun b(): B.B0_2 = B.s0_2(options)

    companion object {
        /** Id prefix of the options that carry a CaptureRequest.Key (Camera2ImplConfig). */
        const val CAPTURE_REQUEST_ID_STEM: String = "camera2.captureRequest.option."

        @JvmStatic
        fun c(config: B.B0_2): e_2 {
            val kept = LinkedHashMap<B.c_2, Any?>()
            for (option in config.b()) {
                if (option.a.startsWith(CAPTURE_REQUEST_ID_STEM)) kept[option] = config.e(option)
            }
            return e_2(kept)
        }
    }
}
