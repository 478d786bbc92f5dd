package w0

/**
 * Stand-in for a library class of the minified build that only TrackTaskLambda's last kind names
 * (an owner of a View, handed to w0.h_2 on Android 14 and later). No app code makes one; the
 * class is what that kind compiles against.
 */
open class t_2(@JvmField val Q_3: Any?) {
    fun m(): Any? = this
}
