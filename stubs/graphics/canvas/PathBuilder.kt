package graphics.canvas

/** Stand-in for androidx.compose.ui.graphics.AndroidPath (invented name; = W0.h_2, with the android path also as [path]). */
class PathBuilder : W0.h_2() {
    @JvmField
    val path: android.graphics.Path = a
}
