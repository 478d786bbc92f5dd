package Q

/**
 * Stand-in for androidx.camera.video.Recording (minified Q.F_2): close() = stop. The phone camera
 * is a device: a recording here is only its output file and whether it was stopped; [onClose] is
 * the recorder's Finalize event, run once at the first close.
 */
class F_2(@JvmField val output: java.io.File?) : AutoCloseable {
    @Volatile
    @JvmField
    var closed: Boolean = false

    @JvmField
    var onClose: Runnable? = null

    override fun close() {
        if (closed) return
        closed = true
        onClose?.run()
    }
}
