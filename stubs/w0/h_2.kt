package w0

/**
 * Stand-in for the Android 14 helper of the minified build that only TrackTaskLambda's last kind
 * calls (w0.h_2.a.a(owner, view)); with no library behind it, the call does nothing.
 */
class h_2 {
    fun a(owner: Any?, view: android.view.View?) {}

    companion object {
        @JvmField
        val a = h_2()
    }
}
