package n0

import androidx.compose.foundation.layout.Arrangement

/** Stand-in for androidx.compose.foundation.layout.Arrangement (minified n0.j_2). */
object j_2 {
    /** Start. */
    @JvmField val a = M_2(Arrangement.Start)

    /** Top. */
    @JvmField val c = d_2(Arrangement.Top)

    /** Bottom. */
    @JvmField val d = d_2(Arrangement.Bottom)

    /** Center. */
    @JvmField val e = g_2(Arrangement.Center)

    /** spacedBy(space), space in dp. */
    @JvmStatic fun g(space: Float): g_2 = g_2(space)
}
