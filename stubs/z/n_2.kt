package z

/** Stand-in for androidx.camera.core.CameraFilter (minified z.n_2): a(infos) = filter. */
fun interface n_2 {
    fun a(infos: List<Any?>): List<Any?>
}
