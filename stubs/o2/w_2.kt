package o2

import android.os.Build

/** Stand-in for androidx.media3.common.util.Util (minified o2.w_2): [a] = SDK_INT. */
object w_2 {
    @JvmField
    val a: Int = Build.VERSION.SDK_INT
}
