package Q

/**
 * Stand-in for androidx.camera.video.Recording (minified Q.F_2): close() = stop. The phone camera
 * is a device: a recording here is only its output file and whether it was stopped.
 */
class F_2(@JvmField val output: java.io.File?) : AutoCloseable {
    @Volatile
    @JvmField
    var closed: Boolean = false

    override fun close() {
        closed = true
    }
}
