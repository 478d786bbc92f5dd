package o2

/** Stand-in for androidx.media3.common.util.Consumer (minified o2.d_2): a(value) = accept. */
fun interface d_2 {
    fun a(value: Any?)
}
